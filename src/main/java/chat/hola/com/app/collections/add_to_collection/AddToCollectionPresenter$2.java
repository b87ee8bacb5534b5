/*
 * Handles the HTTP response of an add request and always turns progress off through the view. A 200
 * reports success, a 406 starts a new session, and a 502 shows an already-added message. Any other
 * code, and any error, only turns progress off.
 */
package chat.hola.com.app.collections.add_to_collection;

import chat.hola.com.app.models.SessionObserver;

import com.lanrato.app.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

class AddToCollectionPresenter$2 extends DisposableObserver<Response<ResponseBody>> {
  final AddToCollectionPresenter presenter;
  final String postId;
  final List collectionIds;

  AddToCollectionPresenter$2(AddToCollectionPresenter presenter, String postId, List collectionIds) {
    super();
    this.presenter = presenter;
    this.postId = postId;
    this.collectionIds = collectionIds;
  }
  
  public void onComplete() {
    this.presenter.view.showProgress(false);
  }
  
  public void onError(Throwable e) {
    this.presenter.view.showProgress(false);
  }
  
  public void onNext(Response<ResponseBody> response) {
    this.presenter.view.showProgress(false);
    int code = response.code();
    // A code such as 500 matches none of the branches and passes with no message.
    if (code != 200) {
      if (code != 406) {
        if (code == 502 && this.presenter.view != null) {
          this.presenter.view.showMessage("", R.string.alredy_added_in_collection);
        } 
      } else {
        // session expired: refresh it, then retry
        SessionObserver sessionObserver = new SessionObserver();
        // The observer is subscribed before getNewSession runs, so the new session's result is
        // delivered on the main thread to the AddToCollectionPresenter$2$1 built from this
        // observer.
        sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddToCollectionPresenter$2$1(this));
        this.presenter.sessionApiCall.getNewSession(this.presenter.service, sessionObserver);
      } 
    } else {
      this.presenter.view.successfullyAdded();
    } 
  }
}
