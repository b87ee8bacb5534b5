/*
 * Reacts to the HTTP reply of a request whose success means a deletion: 200 calls deleted() and
 * shows the deleted message through presenter.view, 406 starts a session renewal, and any other
 * status returns with no effect.
 */
package chat.hola.com.app.socialDetail;

import chat.hola.com.app.models.SessionObserver;

import com.lanrato.app.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

class PostPresenter$3 extends DisposableObserver<Response<ResponseBody>> {

  final PostPresenter presenter;
  final String postId;

  PostPresenter$3(PostPresenter presenter, String postId)
  {
    this.presenter = presenter;
    this.postId = postId;
  }

  public void onComplete()
  {
  }

  public void onError(Throwable e)
  {
  }

  public void onNext(Response<ResponseBody> responseBodyResponse)
  {
    // Only the status code is checked; the response body is never read.
    switch (responseBodyResponse.code())
    {
      default:
        return;
      case 200:
        presenter.view.deleted();
        presenter.view.showMessage(null, R.string.deleted);
        return;
      case 406:
        // session expired: request a new one
        SessionObserver sessionObserver = new SessionObserver();
        // The observer is subscribed before getNewSession is started, with work on the io
        // scheduler and results delivered on the main thread.
        sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PostPresenter$3$1(this));
        presenter.sessionApiCall.getNewSession(presenter.service, sessionObserver);
    }
  }
}
