/*
 * Handles the reply to removing the bookmark from the post at one list position. Every reply first
 * hides the progress indicator. A 200 marks the row as not bookmarked and publishes an unsaved
 * update, and a 406 refreshes the session and retries deleteToBookmark after one second. Errors
 * and completion hide progress as well, so no ending leaves it showing.
 */
package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.models.PostUpdateData;
import chat.hola.com.app.models.SessionObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

class XclusivePresenter$14 extends DisposableObserver<Response<ResponseBody>> {
  final XclusivePresenter presenter;
  final int position;
  final String postId;

  XclusivePresenter$14(XclusivePresenter presenter, int position, String postId) {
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
        if (presenter.view != null) presenter.view.bookMarkPostResponse(position, false);
        // This mirrors the save handler with false, so postSavedUpdate listeners see the post
        // unsaved under the "home_fragment" tag; it is sent whether or not a view is attached.
        presenter.postObserver.postSavedUpdate(new PostUpdateData(false, postId, "home_fragment"));

        break;

      case 406:
        // session expired: refresh it, then retry
        SessionObserver session = new SessionObserver();
        session.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new XclusivePresenter$14$1(this));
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
