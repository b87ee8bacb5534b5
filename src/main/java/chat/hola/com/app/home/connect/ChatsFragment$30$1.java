package chat.hola.com.app.home.connect;

import io.reactivex.observers.DisposableObserver;

/**
 * The new session after a 406 on the delete request of ChatsFragment$30: the request is sent again.
 */
class ChatsFragment$30$1 extends DisposableObserver<Boolean> {
  final ChatsFragment$30 listener;

  ChatsFragment$30$1(ChatsFragment$30 listener) {
    this.listener = listener;
  }

  @Override
  public void onNext(Boolean isSuccess) {
    if (isSuccess) {
      listener.chatsFragment.deleteChatFromServer(listener.item);
    }
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
  }
}
