/*
 * Handles the response to liking a post. Every view call here passes true as the first argument of
 * liked. The second argument is false on success and true on a non-406 status or a network error.
 * A 406 renews the session and retries the like through XclusivePresenter$7$1.
 */
package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.models.PostUpdateData;
import chat.hola.com.app.models.SessionObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

class XclusivePresenter$7 extends DisposableObserver<Response<ResponseBody>> {
  final String postId;
  final XclusivePresenter presenter;
  
  XclusivePresenter$7(XclusivePresenter presenter, String postId) {
    this.presenter = presenter;
    this.postId = postId;
  }
  
  @Override
  public void onNext(Response<ResponseBody> response) {
    switch (response.code()) {
      case 200:
        if (presenter.view != null) {
          presenter.view.liked(true, false, postId);
        }
        // Besides the view, other listeners learn of the like through postObserver, as a
        // PostUpdateData carrying true and the post id.
        presenter.postObserver.postLikeUnlikeObject(new PostUpdateData(true, postId));
        break;
      
      // A 406 neither calls liked nor reports a failure, so the view hears nothing until the
      // retried like finishes.
      case 406:
        // session expired: get a new one, then retry
        SessionObserver sessionObserver = new SessionObserver();
        sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new XclusivePresenter$7$1(this));
        presenter.sessionApiCall.getNewSession(presenter.service, sessionObserver);
        break;
      
      default:
        if (presenter.view != null) {
          presenter.view.liked(true, true, postId);
        }
        break;
    }
  }
  
  @Override
  public void onError(Throwable e) {
    if (presenter.view != null) {
      presenter.view.liked(true, true, postId);
    }
  }
  
  @Override
  public void onComplete() {
  
  }
}
