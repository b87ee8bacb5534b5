/*
 * Waits for the session refresh started by a 406 follow reply, and on each value posts a follow
 * retry to run one second later; errors and completion do nothing.
 */
package chat.hola.com.app.home.xclusive;

import android.os.Handler;

import io.reactivex.observers.DisposableObserver;

class XclusivePresenter$11$1 extends DisposableObserver<Boolean> {
  final XclusivePresenter$11 parent;

  XclusivePresenter$11$1(XclusivePresenter$11 parent) {
    super();
    this.parent = parent;
  }

  @Override
  public void onNext(@io.reactivex.annotations.NonNull Boolean aBoolean) {
    new Handler().postDelayed(new XclusivePresenter$11$1$1(this), 1000);
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
  }
}
