/*
 * Handles the reply to bookmarking the post at one list position. The progress indicator is hidden
 * first for every reply. A 200 marks the row as bookmarked and publishes a saved update, and a 406
 * refreshes the session and retries saveToBookmark after a delay. Errors and completion also hide
 * progress, so it is cleared however the call ends.
 */
package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.models.PostUpdateData;
import chat.hola.com.app.models.SessionObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

class XclusivePresenter$13 extends DisposableObserver<Response<ResponseBody>> {
  final XclusivePresenter presenter;
  final int position;
  final String postId;

  XclusivePresenter$13(XclusivePresenter presenter, int position, String postId) {
    super();
    this.presenter = presenter;
    this.position = position;
    this.postId = postId;
  }

  @Override
  public void onNext(@io.reactivex.annotations.NonNull Response<ResponseBody> responseBodyResponse) {
    if (presenter.view != null) presenter.view.showProgress(false);

    switch (responseBodyResponse.code()) {
      case 200:
        if (presenter.view != null) presenter.view.bookMarkPostResponse(position, true);
        // The update carries true for saved, the post id and the "home_fragment" tag, and it is
        // sent even when no view is attached.
        presenter.postObserver.postSavedUpdate(new PostUpdateData(true, postId, "home_fragment"));

        break;
      case 406:
        // session expired: refresh it, then retry
        SessionObserver session = new SessionObserver();
        session.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new XclusivePresenter$13$1(this));
        presenter.sessionApiCall.getNewSession(presenter.service, session);
        break;
    }
  }

  @Override
  public void onError(Throwable e) {
    if (presenter.view != null) presenter.view.showProgress(false);
  }

  @Override
  public void onComplete() {
    if (presenter.view != null) presenter.view.showProgress(false);
  }
}
