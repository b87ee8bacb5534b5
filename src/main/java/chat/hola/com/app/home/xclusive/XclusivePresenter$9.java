/*
 * Handles the response to deleting a post. A 200 removes the post from the view, shows a deleted
 * message and signals postObserver. A 406 renews the session and retries through
 * XclusivePresenter$9$1. Other statuses and network errors are dropped without telling the view.
 */
package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.models.SessionObserver;

import com.lanrato.app.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

class XclusivePresenter$9 extends DisposableObserver<Response<ResponseBody>> {
  final String postId;
  final XclusivePresenter presenter;
  
  XclusivePresenter$9(XclusivePresenter presenter, String postId) {
    this.presenter = presenter;
    this.postId = postId;
  }
  
  @Override
  public void onNext(Response<ResponseBody> response) {
    switch (response.code()) {
      case 200:
        if (presenter.view != null) {
          presenter.view.deleted(postId);
          presenter.view.showMessage(null, R.string.deleted);
        }
        // Placed outside the view check, so postObserver is signalled even when no view is
        // attached.
        presenter.postObserver.postData(true);
        break;
      
      case 406:
        // session expired: get a new one, then retry
        SessionObserver sessionObserver = new SessionObserver();
        sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new XclusivePresenter$9$1(this));
        presenter.sessionApiCall.getNewSession(presenter.service, sessionObserver);
        break;
      
    }
  }
  
  @Override
  public void onError(Throwable e) {
  
  }
  
  @Override
  public void onComplete() {
  
  }
}
