/*
 * Handles the server reply to a delete-collection request for its presenter. Completion, errors
 * and every reply hide the progress indicator. A 200 reports deletedCollection() to the view and
 * posts true to postObserver. A 406 attaches EditCollectionPresenter$2$1 to a session refresh
 * before asking sessionApiCall for a new session, and other codes change nothing beyond hiding
 * progress.
 */
package chat.hola.com.app.collections.edit_collection;

import chat.hola.com.app.models.SessionObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

class EditCollectionPresenter$2 extends DisposableObserver<Response<ResponseBody>> {
  final EditCollectionPresenter this$0;
  /**
   * Holds the collection id given to the constructor.
   */
  final String val$b;

  EditCollectionPresenter$2(EditCollectionPresenter presenter, String collectionId) {
    this.this$0 = presenter;
    this.val$b = collectionId;
  }
  
  public void onComplete() {
    this.this$0.view.showProgress(false);
  }
  
  public void onError(Throwable e) {
    this.this$0.view.showProgress(false);
  }
  
  public void onNext(Response<ResponseBody> response) {
    this.this$0.view.showProgress(false);
    int code = response.code();
    if (code == 200) {
      this.this$0.view.deletedCollection();
      // This posts the same true flag as an edit does, so whatever observes postObserver cannot
      // tell a delete from an edit by this value alone.
      this.this$0.postObserver.postData(Boolean.valueOf(true));
    } else if (code == 406) {
      // session expired: refresh it, then retry
      SessionObserver sessionObserver = new SessionObserver();
      // EditCollectionPresenter$2$1 is attached before getNewSession starts, with work on the io
      // scheduler and results delivered on the main thread.
      sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EditCollectionPresenter$2$1(this));
      EditCollectionPresenter editCollectionPresenter = this.this$0;
      editCollectionPresenter.sessionApiCall.getNewSession(editCollectionPresenter.service, sessionObserver);
    } 
  }
}
