/*
 * Waits for the new session that XclusivePresenter$8 requested after a 406. On a result it
 * schedules the unlike to run again one second later through XclusivePresenter$8$1$1. Errors and
 * completion do nothing.
 */
package chat.hola.com.app.home.xclusive;

import android.os.Handler;

import io.reactivex.observers.DisposableObserver;

class XclusivePresenter$8$1 extends DisposableObserver<Boolean> {
  final XclusivePresenter$8 requestObserver;
  
  XclusivePresenter$8$1(XclusivePresenter$8 requestObserver) {
    this.requestObserver = requestObserver;
  }
  
  @Override
  public void onNext(Boolean sessionCreated) {
    // retry the request a second after the new session
    new Handler().postDelayed(new XclusivePresenter$8$1$1(this), 1000L);
  }
  
  @Override
  public void onError(Throwable e) {
  
  }
  
  @Override
  public void onComplete() {
  
  }
}
