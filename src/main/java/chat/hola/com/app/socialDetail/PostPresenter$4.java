/*
 * Reacts to the HTTP reply of a report request: 200 shows the reported_post message through
 * presenter.view, 406 starts a session renewal, and any other status returns without effect.
 */
package chat.hola.com.app.socialDetail;

import chat.hola.com.app.models.SessionObserver;

import com.lanrato.app.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

class PostPresenter$4 extends DisposableObserver<Response<ResponseBody>> {

  final PostPresenter presenter;
  final String postId;
  final String reason;
  final String message;

  PostPresenter$4(PostPresenter presenter, String postId, String reason, String message)
  {
    this.presenter = presenter;
    this.postId = postId;
    this.reason = reason;
    this.message = message;
  }

  public void onComplete()
  {
  }

  public void onError(Throwable e)
  {
  }

  public void onNext(Response<ResponseBody> responseBodyResponse)
  {
    // Only the status code decides the outcome; the body is never read.
    switch (responseBodyResponse.code())
    {
      default:
        return;
      case 200:
        presenter.view.showMessage(null, R.string.reported_post);
        return;
      case 406:
        // session expired: request a new one
        SessionObserver sessionObserver = new SessionObserver();
        // The observer is attached before getNewSession runs; subscribeOn puts the work on the io
        // scheduler and observeOn delivers results on the main thread.
        sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PostPresenter$4$1(this));
        presenter.sessionApiCall.getNewSession(presenter.service, sessionObserver);
    }
  }
}
