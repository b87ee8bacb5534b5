/*
 * Handles the server reply to reporting one post, and keeps the list position, post id, report
 * type and detail so the call can be repeated. A 200 tells the view the report went through, and a
 * 409 tells it the post was already reported. A 406 starts a session refresh whose observer calls
 * reportPost again one second after the refresh emits. Other codes are ignored, and a failed call
 * shows the error text when a view is attached.
 */
package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.models.SessionObserver;

import com.lanrato.app.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

class XclusivePresenter$10 extends DisposableObserver<Response<ResponseBody>> {
  final XclusivePresenter presenter;
  final int position;
  final String postId;
  final String reportType;
  final String reportDetail;

  XclusivePresenter$10(XclusivePresenter presenter, int position, String postId, String reportType, String reportDetail) {
    super();
    this.presenter = presenter;
    this.position = position;
    this.postId = postId;
    this.reportType = reportType;
    this.reportDetail = reportDetail;
  }

  @Override
  public void onNext(@io.reactivex.annotations.NonNull Response<ResponseBody> reportPojoResponse) {
    switch (reportPojoResponse.code()) {
      case 200:
        // The view may be detached, and returning here skips both the message and the postReported
        // callback.
        if (presenter.view == null) return;
        presenter.view.showMessage(null, R.string.reported_post);
        // The third argument is true for a new report and false in the 409 branch, so the view can
        // tell the two outcomes apart.
        presenter.view.postReported(position, postId, true);
        break;
      case 409:
        if (presenter.view == null) return;
        presenter.view.showMessage(null, R.string.already_reported_post);
        presenter.view.postReported(position, postId, false);
        break;
      case 406:
        // session expired: refresh it, then retry
        SessionObserver session = new SessionObserver();
        // The retry observer is subscribed before getNewSession receives the session, so it is in
        // place before the refresh call begins.
        session.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new XclusivePresenter$10$1(this));
        presenter.sessionApiCall.getNewSession(presenter.service, session);
        break;
      default:
    }
  }

  @Override
  public void onError(Throwable e) {
    if (presenter.view != null) {
      // Falls back to toString when getMessage is null, so showMessage always gets some text.
      String message = e.getMessage() != null ? e.getMessage() : e.toString();
      presenter.view.showMessage(message, 0);
    }
  }

  @Override
  public void onComplete() {
  }
}
