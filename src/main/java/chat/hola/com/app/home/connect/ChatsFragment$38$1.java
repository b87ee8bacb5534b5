package chat.hola.com.app.home.connect;

import io.reactivex.observers.DisposableObserver;

/**
 * The new session after a 406 on the delete request of ChatsFragment$38: the request is sent again.
 */
class ChatsFragment$38$1 extends DisposableObserver<Boolean> {
  final ChatsFragment$38 listener;

  ChatsFragment$38$1(ChatsFragment$38 listener) {
    this.listener = listener;
  }

  @Override
  public void onNext(Boolean isSuccess) {
    if (isSuccess) {
      listener.chatsFragment.deleteGroup(listener.item, listener.groupId);
    }
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
  }
}
