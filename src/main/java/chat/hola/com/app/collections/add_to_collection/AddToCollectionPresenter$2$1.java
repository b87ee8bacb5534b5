package chat.hola.com.app.collections.add_to_collection;

import io.reactivex.observers.DisposableObserver;

/**
 * Once a new session is in place, adds the post to the same collections again.
 */
class AddToCollectionPresenter$2$1 extends DisposableObserver<Object> {
  final AddToCollectionPresenter$2 parent;

  AddToCollectionPresenter$2$1(AddToCollectionPresenter$2 parent) {
    this.parent = parent;
  }

  @Override
  public void onNext(Object value) {
    this.parent.presenter.addToCollection(this.parent.postId, this.parent.collectionIds);
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
  }
}
