package chat.hola.com.app.collections.edit_collection;

import io.reactivex.observers.DisposableObserver;

/**
 * Once a new session is in place, sends the same delete again.
 */
class EditCollectionPresenter$2$1 extends DisposableObserver<Object> {
  final EditCollectionPresenter$2 this$1;

  EditCollectionPresenter$2$1(EditCollectionPresenter$2 parent) {
    this.this$1 = parent;
  }

  @Override
  public void onNext(Object value) {
    this.this$1.this$0.deleteCollection(this.this$1.val$b);
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
  }
}
