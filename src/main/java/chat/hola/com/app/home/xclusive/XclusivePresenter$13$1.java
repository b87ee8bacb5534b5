/*
 * Observes the session refresh started when saving a bookmark got a 406. Each value posts a
 * saveToBookmark retry for one second later, and an error or completion of the refresh hides the
 * progress indicator when a view is attached.
 */
package chat.hola.com.app.home.xclusive;

import android.os.Handler;

import io.reactivex.observers.DisposableObserver;

class XclusivePresenter$13$1 extends DisposableObserver<Boolean> {
  final XclusivePresenter$13 parent;

  XclusivePresenter$13$1(XclusivePresenter$13 parent) {
    super();
    this.parent = parent;
  }

  @Override
  public void onNext(@io.reactivex.annotations.NonNull Boolean aBoolean) {
    new Handler().postDelayed(new XclusivePresenter$13$1$1(this), 1000);
  }

  @Override
  public void onError(Throwable e) {
    if (parent.presenter.view != null) parent.presenter.view.showProgress(false);
  }

  @Override
  public void onComplete() {
    if (parent.presenter.view != null) parent.presenter.view.showProgress(false);
  }
}
