/*
 * Handles the reply to unfollowing one user. On 200 it removes the user in the view when one is
 * attached, then publishes a change through postObserver and asks for suggested users. On 406 it
 * refreshes the session and retries unfollow after one second. Other codes and errors have no
 * effect.
 */
package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.models.SessionObserver;
import chat.hola.com.app.profileScreen.discover.contact.pojo.FollowResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

class XclusivePresenter$12 extends DisposableObserver<Response<FollowResponse>> {
  final XclusivePresenter presenter;
  final String userId;

  XclusivePresenter$12(XclusivePresenter presenter, String userId) {
    super();
    this.presenter = presenter;
    this.userId = userId;
  }

  @Override
  public void onNext(@io.reactivex.annotations.NonNull Response<FollowResponse> followResponse) {
    switch (followResponse.code()) {
      case 200:
        if (presenter.view != null) {
          presenter.view.unFollowUser(userId);
        }
        // These two calls run even with no view attached, because only the unFollowUser call is
        // guarded.
        presenter.postObserver.postData(true);
        presenter.suggestUser();
        break;
      case 406:
        // session expired: refresh it, then retry
        SessionObserver session = new SessionObserver();
        session.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new XclusivePresenter$12$1(this));
        presenter.sessionApiCall.getNewSession(presenter.service, session);
        break;
      default:
    }
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
  }
}
