/*
 * Handles the response to a products request made for a list of product ids. The view's progress
 * indicator is hidden first, and then the HTTP status picks the outcome. A 200 shows the product
 * list, a 406 renews the session and retries through XclusivePresenter$20$1, and a 502 shows a
 * string-resource message. Other codes are ignored.
 */
package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.home.home.ProductsResponse;
import chat.hola.com.app.models.SessionObserver;

import com.lanrato.app.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

class XclusivePresenter$20 extends DisposableObserver<Response<ProductsResponse>> {
  /**
   * Kept so that the retry after a session renewal repeats the request with the same ids.
   */
  final ArrayList productIds;
  final XclusivePresenter presenter;
  
  XclusivePresenter$20(XclusivePresenter presenter, ArrayList productIds) {
    this.presenter = presenter;
    this.productIds = productIds;
  }
  
  @Override
  public void onNext(Response<ProductsResponse> response) {
    if (presenter.view != null) {
      presenter.view.showProgress(false);
    }
    switch (response.code()) {
      case 200:
        if (presenter.view != null) {
          // The product list sits two levels down: the body's data object carries its own data
          // list.
          presenter.view.showProducts(response.body().getData().getData());
        }
        break;
      
      case 406:
        // session expired: get a new one, then retry
        SessionObserver sessionObserver = new SessionObserver();
        sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new XclusivePresenter$20$1(this));
        presenter.sessionApiCall.getNewSession(presenter.service, sessionObserver);
        break;
      
      // A 502 is reported only through the view's showMessage, using a string resource for the
      // text.
      case 502:
        if (presenter.view != null) {
          presenter.view.showMessage("", R.string.alredy_added_in_collection);
        }
        break;
      
    }
  }
  
  @Override
  public void onError(Throwable t) {
    if (presenter.view != null) {
      presenter.view.showProgress(false);
    }
  }
  
  @Override
  public void onComplete() {
    if (presenter.view != null) {
      presenter.view.showProgress(false);
    }
  }
}
