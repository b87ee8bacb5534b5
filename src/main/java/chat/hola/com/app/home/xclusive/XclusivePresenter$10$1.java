/*
 * Observes the session refresh started by a 406 report reply, and each value it receives schedules
 * one delayed report retry.
 */
package chat.hola.com.app.home.xclusive;

import android.os.Handler;

import io.reactivex.observers.DisposableObserver;

class XclusivePresenter$10$1 extends DisposableObserver<Boolean> {
  final XclusivePresenter$10 parent;

  XclusivePresenter$10$1(XclusivePresenter$10 parent) {
    super();
    this.parent = parent;
  }

  @Override
  public void onNext(@io.reactivex.annotations.NonNull Boolean aBoolean) {
    // new Handler() binds to the calling thread's looper, which is the main thread because of
    // observeOn, so the retry runs there 1000 ms later.
    new Handler().postDelayed(new XclusivePresenter$10$1$1(this), 1000);
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
  }
}
