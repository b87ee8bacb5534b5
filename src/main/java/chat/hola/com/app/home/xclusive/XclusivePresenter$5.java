/*
 * Handles the response to fetching a single post by id. On a 200 without refresh it notifies
 * postObserver and gives the post to the view. On a 406 it renews the session and arranges a retry
 * through XclusivePresenter$5$1. Network errors are only logged.
 */
package chat.hola.com.app.home.xclusive;

import android.util.Log;

import chat.hola.com.app.models.SessionObserver;
import chat.hola.com.app.socialDetail.model.PostResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

class XclusivePresenter$5 extends DisposableObserver<Response<PostResponse>> {
  final String postId;
  final XclusivePresenter presenter;
  /**
   * Passed unchanged into the retry so the repeated getPostById call behaves like the first one.
   */
  final boolean refresh;
  
  XclusivePresenter$5(XclusivePresenter presenter, boolean refresh, String postId) {
    this.presenter = presenter;
    this.refresh = refresh;
    this.postId = postId;
  }
  
  @Override
  public void onNext(Response<PostResponse> response) {
    switch (response.code()) {
      case 200:
        // With refresh true, a 200 is consumed without notifying postObserver or the view.
        if (!refresh) {
          presenter.postObserver.postData(true);
          if (presenter.view != null) {
            presenter.view.setData(response.body().getData());
          }
        }
        break;
      
      case 406:
        // session expired: get a new one, then retry
        SessionObserver sessionObserver = new SessionObserver();
        sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new XclusivePresenter$5$1(this));
        presenter.sessionApiCall.getNewSession(presenter.service, sessionObserver);
        break;
      
    }
  }
  
  @Override
  public void onError(Throwable e) {
    // The error is logged under XclusivePresenter.TAG and its stack trace printed; the view is not
    // told.
    Log.i(XclusivePresenter.TAG, "onError: ");
    e.printStackTrace();
  }
  
  @Override
  public void onComplete() {
  
  }
}
