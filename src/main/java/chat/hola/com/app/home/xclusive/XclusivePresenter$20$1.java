/*
 * Receives the outcome of the new-session request that XclusivePresenter$20 started after a 406. A
 * session result schedules a retry of the products request 1000 ms later through a Handler. An
 * error or completion only hides the view's progress indicator.
 */
package chat.hola.com.app.home.xclusive;

import android.os.Handler;

import io.reactivex.observers.DisposableObserver;

class XclusivePresenter$20$1 extends DisposableObserver<Boolean> {
  final XclusivePresenter$20 requestObserver;
  
  XclusivePresenter$20$1(XclusivePresenter$20 requestObserver) {
    this.requestObserver = requestObserver;
  }
  
  @Override
  public void onNext(Boolean sessionCreated) {
    // retry the request a second after the new session
    new Handler().postDelayed(new XclusivePresenter$20$1$1(this), 1000L);
  }
  
  @Override
  public void onError(Throwable e) {
    if (requestObserver.presenter.view != null) {
      requestObserver.presenter.view.showProgress(false);
    }
  }
  
  @Override
  public void onComplete() {
    if (requestObserver.presenter.view != null) {
      requestObserver.presenter.view.showProgress(false);
    }
  }
}
