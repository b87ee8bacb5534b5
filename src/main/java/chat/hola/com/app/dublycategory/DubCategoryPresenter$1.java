/*
 * Handles the category request's result for DubCategoryPresenter and writes back into its shared
 * isLoading, isLastPage, model and view. A 200 reply stores and shows the dubs, 401 reports an
 * expired session, and 406 starts a new-session request. Completion and errors both clear
 * isLoading, and errors also pass the current connection state to the view.
 */
package chat.hola.com.app.dublycategory;

import android.util.Log;

import chat.hola.com.app.dublycategory.modules.DubCategoryResponse;
import chat.hola.com.app.models.SessionObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

class DubCategoryPresenter$1 extends DisposableObserver<Response<DubCategoryResponse>> {
    final DubCategoryPresenter outer;
    /**
     * Captured when the request is made, so the reply is stored with the refresh mode it was
     * requested with.
     */
    final boolean refresh;

    DubCategoryPresenter$1(DubCategoryPresenter presenter, boolean refresh) {
        this.outer = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onComplete() {
        this.outer.isLoading = false;
    }

    @Override
    public void onError(Throwable e) {
        this.outer.isLoading = false;
        this.outer.view.isInternetAvailable(this.outer.networkConnector.isConnected());
    }

    @Override
    public void onNext(Response<DubCategoryResponse> response) {
        try {
            switch(response.code()) {
                case 200:
                    // Fewer than 20 dubs in the reply sets isLastPage: 12 dubs gives true, while
                    // exactly 20 gives false.
                    this.outer.isLastPage = response.body().getDubs().size() < 20;
                    this.outer.model.setCategoryData(response.body().getDubs(), this.refresh);
                    this.outer.view.categories(response.body().getDubs());
                    break;
                case 401:
                    this.outer.view.sessionExpired();
                    break;
                case 406:
                    SessionObserver sessionObserver = new SessionObserver();
                    // The observer is subscribed before getNewSession is called; any status code
                    // other than 200, 401 or 406 falls through with no action.
                    sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DubCategoryPresenter$1$1(this));
                    this.outer.sessionApiCall.getNewSession(sessionObserver);
            }
        } catch (Exception e) {
            Log.i("Exception", e.toString());
        }

    }
}
