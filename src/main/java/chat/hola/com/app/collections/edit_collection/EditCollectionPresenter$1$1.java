package chat.hola.com.app.collections.edit_collection;

import io.reactivex.observers.DisposableObserver;

/**
 * Once a new session is in place, sends the same edit again.
 */
class EditCollectionPresenter$1$1 extends DisposableObserver<Object> {
  final EditCollectionPresenter$1 this$1;

  EditCollectionPresenter$1$1(EditCollectionPresenter$1 parent) {
    this.this$1 = parent;
  }

  @Override
  public void onNext(Object value) {
    this.this$1.this$0.editCollection(this.this$1.val$b, this.this$1.val$c, this.this$1.val$d);
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
  }
}
