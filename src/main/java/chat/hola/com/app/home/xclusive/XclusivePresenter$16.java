/*
 * Turns the add-to-collection reply into view updates, and hides progress on every reply, error
 * and completion. A 200 reports the post as added. A 406 refreshes the session and then retries
 * addPostToCollection with the same post and collection ids after one second. A 502 shows the
 * already-added message. Other codes only hide progress.
 */
package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.models.SessionObserver;

import com.lanrato.app.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Handles the add-to-collection reply for one post id and collection id.
 */
class XclusivePresenter$16 extends DisposableObserver<Response<ResponseBody>> {
  final XclusivePresenter presenter;
  final String postId;
  final String collectionId;

  XclusivePresenter$16(XclusivePresenter presenter, String postId, String collectionId) {
    super();
    this.presenter = presenter;
    this.postId = postId;
    this.collectionId = collectionId;
  }

  @Override
  public void onNext(@io.reactivex.annotations.NonNull Response<ResponseBody> responseBodyResponse) {
    // Progress is cleared before the switch, so every status code, listed or not, ends the
    // progress indicator.
    if (presenter.view != null) presenter.view.showProgress(false);

    switch (responseBodyResponse.code()) {
      case 200:
        if (presenter.view != null) presenter.view.postAddedToCollection();
        break;
      case 406:
        // session expired: refresh it, then retry
        SessionObserver session = new SessionObserver();
        session.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new XclusivePresenter$16$1(this));
        presenter.sessionApiCall.getNewSession(presenter.service, session);
        break;
      // A 502 is read as the post already being in the collection; as the last case, it needs no
      // break.
      case 502: {
        if (presenter.view != null)
          presenter.view.showMessage("", R.string.alredy_added_in_collection);
      }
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
