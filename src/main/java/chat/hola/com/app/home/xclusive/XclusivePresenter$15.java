/*
 * Handles the reply to creating a collection from a name, description and type, which it keeps for
 * a retry. Every reply first hides the progress indicator. A 200 tells the view the collection was
 * created, and a 406 refreshes the session and then calls createCollection again with the same
 * values one second after the refresh emits. Other codes only hide progress, and errors and
 * completion hide it too.
 */
package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.collections.model.CreateCollectionResponse;
import chat.hola.com.app.models.SessionObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

class XclusivePresenter$15 extends DisposableObserver<Response<CreateCollectionResponse>> {
  final XclusivePresenter presenter;
  final String collectionName;
  final String collectionDescription;
  final String collectionType;

  XclusivePresenter$15(XclusivePresenter presenter, String collectionName, String collectionDescription, String collectionType) {
    super();
    this.presenter = presenter;
    this.collectionName = collectionName;
    this.collectionDescription = collectionDescription;
    this.collectionType = collectionType;
  }

  @Override
  public void onNext(@io.reactivex.annotations.NonNull Response<CreateCollectionResponse> createCollectionResponseResponse) {
    if (presenter.view != null) presenter.view.showProgress(false);

    switch (createCollectionResponseResponse.code()) {
      case 200:
        if (presenter.view != null) presenter.view.collectionCreated();
        break;
      case 406:
        // session expired: refresh it, then retry
        SessionObserver session = new SessionObserver();
        // The refresh is subscribed on the io scheduler and observed on the main thread, and the
        // observer is attached before getNewSession starts the refresh.
        session.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new XclusivePresenter$15$1(this));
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
