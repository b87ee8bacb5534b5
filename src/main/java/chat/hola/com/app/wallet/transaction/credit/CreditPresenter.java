/*
 * Loads the coin wallet's credit transactions for an attached view, twenty per request, either as
 * a first page or appended on scroll. isLoading blocks scroll loads while a request is in flight,
 * and isLastPage stops them once a response carries no page state. Each response callback checks
 * view for null, because detachView may run before the answer arrives. init dereferences view
 * unchecked, so attachView must come first.
 */
package chat.hola.com.app.wallet.transaction.credit;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.TransactionResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class CreditPresenter implements CreditContract.Presenter {
    CreditContract.View view;
    @Inject
    SessionManager sessionManager;
    @Inject
    HowdooService service;
    /**
     * Static, so every CreditPresenter shares it; init resets it to 0.
     */
    public static int page = 0;
    private boolean isLoading = false, isLastPage = false;
    private SessionApiCall sessionApiCall = new SessionApiCall();

    @Inject
    public CreditPresenter() {
    }

    @Override
    public void attachView(CreditContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void callApiOnScroll(Integer lastId, boolean isPaginationCall, String filter, int firstVisibleItemPosition, int visibleItemCount, int totalItemCount) {
        // Load the next page once the list has been scrolled to its end
        if (!isLoading && !isLastPage)
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 20) {
                // Reached only when nothing is in flight, more pages remain, and the list end is
                // visible with at least a page (20 items, as asked below). For example, first 12
                // plus 8 visible gives 20, which meets a total of 20. The wallet id comes from the session, not from the
                // caller.
                getTransactionList(sessionManager.getCoinWalletId(), lastId, isPaginationCall, filter);
            }
    }

    @Override
    public void getTransactionList(String walletId, Integer lastId, boolean isPaginationCall, String filter) {
        // Set before the request so scrolls during it are ignored; onNext and onError both clear
        // it.
        isLoading = true;
        if (view != null)
            view.isDataLoading(true);
        // 20 is the page size, the same count callApiOnScroll requires in the list before it asks
        // for more.
        service.transactions(AppController.getInstance().getApiToken(), Constants.LANGUAGE, walletId, lastId, filter, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<TransactionResponse>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error leaves isLastPage as it was, so a later scroll to the end can
                        // retry the load.
                        isLoading = false;
                        if (view != null) {
                            view.isDataLoading(false);
                            view.noData();
                        }
                    }


                    @Override
                    public void onNext(Response<TransactionResponse> response) {
                        isLoading = false;
                        if (view != null)
                            view.isDataLoading(false);
                        if (response.code() == 200) {
                            try {
                                if (view != null) {
                                    // Recomputed on every 200 answer with a view attached, so a
                                    // later first-page load with a page state allows scrolling
                                    // again. A null body throws here and lands in the catch, which
                                    // shows noData.
                                    isLastPage = response.body().getPageState() == null;
                                    view.setData(response.body().getTransactionDataList(), response.body().getPageState(), isPaginationCall);
                                }
                            } catch (Exception e) {
                                if (view != null)
                                    view.noData();
                                e.printStackTrace();
                            }
                        } else {
                            // Any non-200 code shows the empty state without changing isLastPage.
                            if (view != null)
                                view.noData();
                        }
                    }
                });

    }


    @Override
    public void init() {
        page = 0;
        view.recyclerViewSetup();
    }
}
