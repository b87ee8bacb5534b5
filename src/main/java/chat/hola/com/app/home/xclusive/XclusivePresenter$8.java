/*
 * Handles the response to unliking a post, mirroring the like handler with false as the first
 * argument of liked. The second argument is false on success and true on a non-406 status or a
 * network error. A 406 renews the session and retries the unlike through XclusivePresenter$8$1.
 */
package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.models.PostUpdateData;
import chat.hola.com.app.models.SessionObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

class XclusivePresenter$8 extends DisposableObserver<Response<ResponseBody>> {
  final String postId;
  final XclusivePresenter presenter;
  
  XclusivePresenter$8(XclusivePresenter presenter, String postId) {
    this.presenter = presenter;
    this.postId = postId;
  }
  
  @Override
  public void onNext(Response<ResponseBody> response) {
    switch (response.code()) {
      case 200:
        if (presenter.view != null) {
          presenter.view.liked(false, false, postId);
        }
        // Unlike the like handler, a successful unlike also calls postData(true) before
        // broadcasting the PostUpdateData. Both calls run even when no view is attached.
        presenter.postObserver.postData(true);
        presenter.postObserver.postLikeUnlikeObject(new PostUpdateData(false, postId));
        break;
      
      case 406:
        // session expired: get a new one, then retry
        SessionObserver sessionObserver = new SessionObserver();
        sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new XclusivePresenter$8$1(this));
        presenter.sessionApiCall.getNewSession(presenter.service, sessionObserver);
        break;
      
      // Any status other than 200 or 406, for example a 500, reports the unlike as failed so the
      // view can restore the post's state.
      default:
        if (presenter.view != null) {
          presenter.view.liked(false, true, postId);
        }
        break;
    }
  }
  
  @Override
  public void onError(Throwable e) {
    if (presenter.view != null) {
      presenter.view.liked(false, true, postId);
    }
  }
  
  @Override
  public void onComplete() {
  
  }
}
