/*
 * Handles the reply to following one user and keeps the user id for a retry. A 201 publishes a
 * change through the presenter's postObserver and then calls suggestUser. A 406 refreshes the
 * session and retries follow after a one-second delay. Other codes and errors are ignored.
 */
package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.models.SessionObserver;
import chat.hola.com.app.profileScreen.discover.contact.pojo.FollowResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

class XclusivePresenter$11 extends DisposableObserver<Response<FollowResponse>> {
  final XclusivePresenter presenter;
  final String userId;

  XclusivePresenter$11(XclusivePresenter presenter, String userId) {
    super();
    this.presenter = presenter;
    this.userId = userId;
  }

  @Override
  public void onNext(@io.reactivex.annotations.NonNull Response<FollowResponse> followResponse) {
    switch (followResponse.code()) {
      case 201:
        // The success code checked here is 201, not 200, and unlike the unfollow handler nothing
        // is sent to the view.
        presenter.postObserver.postData(true);
        presenter.suggestUser();
        break;
      case 406:
        // session expired: refresh it, then retry
        SessionObserver session = new SessionObserver();
        session.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new XclusivePresenter$11$1(this));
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
