/*
 * Observes the session refresh started by a 406 unfollow reply; every value posts an unfollow
 * retry on a Handler to run 1000 ms later, and errors and completion are ignored.
 */
package chat.hola.com.app.home.xclusive;

import android.os.Handler;

import io.reactivex.observers.DisposableObserver;

class XclusivePresenter$12$1 extends DisposableObserver<Boolean> {
  final XclusivePresenter$12 parent;

  XclusivePresenter$12$1(XclusivePresenter$12 parent) {
    super();
    this.parent = parent;
  }

  @Override
  public void onNext(@io.reactivex.annotations.NonNull Boolean aBoolean) {
    new Handler().postDelayed(new XclusivePresenter$12$1$1(this), 1000);
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
  }
}
