package chat.hola.com.app.dublycategory;

import io.reactivex.observers.DisposableObserver;

/**
 * Waits for the new session asked for after a 406, then asks for the same categories again.
 */
class DubCategoryPresenter$1$1 extends DisposableObserver<Boolean> {
    final DubCategoryPresenter$1 outer;

    DubCategoryPresenter$1$1(DubCategoryPresenter$1 observer) {
        this.outer = observer;
    }

    @Override
    public void onNext(Boolean success) {
        if (success) {
            this.outer.outer.getCategories(this.outer.refresh);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
