/*
 * Observes a session refresh on behalf of the posts-fetch observer; each value posts a
 * fetchXclusivePosts retry with the saved page, page size and flags 1000 ms later, and errors and
 * completion are ignored.
 */
package chat.hola.com.app.home.xclusive;

import android.os.Handler;

import io.reactivex.observers.DisposableObserver;

class XclusivePresenter$19$1 extends DisposableObserver<Boolean> {
  final XclusivePresenter$19 parent;

  XclusivePresenter$19$1(XclusivePresenter$19 parent) {
    super();
    this.parent = parent;
  }

  @Override
  public void onNext(@io.reactivex.annotations.NonNull Boolean aBoolean) {
    new Handler().postDelayed(new XclusivePresenter$19$1$1(this), 1000);
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
  }
}
