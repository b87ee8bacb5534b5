/*
 * Handles the result of a paged posts request for XclusivePresenter. Every event (next, error or
 * complete) first clears the presenter's isLoading flag and hides the view's progress indicator.
 * The HTTP status then decides what happens next. A 200 hands the list to the view, a 204 ends
 * paging, and a 406 requests a new session and subscribes XclusivePresenter$19$1 to its result.
 */
package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.home.model.Posts;
import chat.hola.com.app.models.SessionObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

class XclusivePresenter$19 extends DisposableObserver<Response<Posts>> {
  final int page;
  final int pageSize;
  final boolean refresh;
  final boolean showEmptyState;
  final XclusivePresenter presenter;
  
  XclusivePresenter$19(XclusivePresenter presenter, boolean refresh, boolean showEmptyState, int page, int pageSize) {
    this.presenter = presenter;
    this.refresh = refresh;
    this.showEmptyState = showEmptyState;
    this.page = page;
    this.pageSize = pageSize;
  }
  
  @Override
  public void onComplete() {
    presenter.isLoading = false;
    if (presenter.view != null) {
      presenter.view.showProgress(false);
    }
  }
  
  @Override
  public void onError(Throwable e) {
    presenter.isLoading = false;
    if (presenter.view != null) {
      presenter.view.showProgress(false);
    }
  }
  
  @Override
  public void onNext(@NotNull Response<Posts> response) {
    presenter.isLoading = false;
    if (presenter.view != null) {
      presenter.view.showProgress(false);
    }
    // Any status other than 200, 204 or 406 changes nothing beyond the loading state that was
    // already reset above.
    switch (response.code()) {
      case 200:
        if (!refresh) {
          // Fewer than 20 items marks the final page: 15 items sets isLastPage to true, while 20
          // sets it to false. On a refresh the flag keeps its previous value.
          presenter.isLastPage = response.body().getData().size() < 20;
        }
        if (presenter.view != null) {
          presenter.view.setDataList(response.body().getData(), showEmptyState, refresh);
        }
        break;
      
      case 204:
        // no more posts
        presenter.isLastPage = true;
        // The empty state is shown only when the caller asked for it, but isLastPage is set either
        // way.
        if (showEmptyState && presenter.view != null) {
          presenter.view.showEmpty(true);
        }
        break;
      
      case 406:
        // session expired: get a new one, then retry
        SessionObserver sessionObserver = new SessionObserver();
        // Subscribing before getNewSession is called lets its outcome reach
        // XclusivePresenter$19$1, which receives it on the Android main thread.
        sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new XclusivePresenter$19$1(this));
        presenter.sessionApiCall.getNewSession(presenter.service, sessionObserver);
        break;
    }
  }
}
