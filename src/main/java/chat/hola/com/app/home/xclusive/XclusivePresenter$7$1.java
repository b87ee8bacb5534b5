/*
 * Waits for the new session that XclusivePresenter$7 requested after a 406. On a result it
 * schedules the like to run again one second later through XclusivePresenter$7$1$1. Errors and
 * completion do nothing.
 */
package chat.hola.com.app.home.xclusive;

import android.os.Handler;

import io.reactivex.observers.DisposableObserver;

class XclusivePresenter$7$1 extends DisposableObserver<Boolean> {
  final XclusivePresenter$7 requestObserver;
  
  XclusivePresenter$7$1(XclusivePresenter$7 requestObserver) {
    this.requestObserver = requestObserver;
  }
  
  @Override
  public void onNext(Boolean sessionCreated) {
    // retry the request a second after the new session
    new Handler().postDelayed(new XclusivePresenter$7$1$1(this), 1000L);
  }
  
  @Override
  public void onError(Throwable e) {
  
  }
  
  @Override
  public void onComplete() {
  
  }
}
