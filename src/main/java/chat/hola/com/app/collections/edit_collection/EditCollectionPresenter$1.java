/*
 * Handles the server reply to an edit-collection request for the presenter it was created with.
 * Completion, errors and every reply first hide the progress indicator. A 200 tells the view the
 * collection was edited and posts true to the presenter's postObserver. A 406 starts a session
 * refresh whose result goes to EditCollectionPresenter$1$1, and any other status code only hides
 * the progress.
 */
package chat.hola.com.app.collections.edit_collection;

import chat.hola.com.app.models.SessionObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

class EditCollectionPresenter$1 extends DisposableObserver<Response<ResponseBody>> {
  final EditCollectionPresenter this$0;
  /**
   * val$b, val$c and val$d keep the collectionId, name and coverImage passed to the constructor,
   * and because they are final they keep those values.
   */
  final String val$b;
  final String val$c;
  final String val$d;

  EditCollectionPresenter$1(EditCollectionPresenter presenter, String collectionId, String name, String coverImage) {
    this.this$0 = presenter;
    this.val$b = collectionId;
    this.val$c = name;
    this.val$d = coverImage;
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
      this.this$0.view.collectionEdited();
      this.this$0.postObserver.postData(Boolean.valueOf(true));
    } else if (code == 406) {
      // session expired: refresh it, then retry
      SessionObserver sessionObserver = new SessionObserver();
      // The subscriber is attached before getNewSession is called, so it is already listening when
      // sessionObserver is handed to the session call. Work subscribes on the io scheduler and
      // results arrive on the main thread, where the view can be touched.
      sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EditCollectionPresenter$1$1(this));
      EditCollectionPresenter editCollectionPresenter = this.this$0;
      editCollectionPresenter.sessionApiCall.getNewSession(editCollectionPresenter.service, sessionObserver);
    } 
  }
}
