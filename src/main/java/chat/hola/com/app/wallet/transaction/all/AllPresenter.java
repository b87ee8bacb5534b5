/*
 * getTransactionList marks a load as running, calls the transactions service, and on the main
 * thread updates the attached view's spinner and list. callApiOnScroll starts a load only when
 * none runs, a further page exists and the list end is visible. init clears isLastPage.
 */
package chat.hola.com.app.wallet.transaction.all;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.TransactionResponse;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The coin wallet's transactions of one type (null for all), a page at a time: the next page is
 * asked for when the list is scrolled to its end, until the backend gives no page state.
 */
public class AllPresenter implements AllContract.Presenter {
    /**
     * Sent as the page size with each request, and also the least number of rows a list needs
     * before scroll paging starts.
     */
    static final int PAGE_SIZE = 20;

    @Inject
    HowdooService service;
    @Inject
    SessionManager sessionManager;

    private AllContract.View view;
    private boolean isLoading = false, isLastPage = false;

    @Inject
    public AllPresenter() {
    }

    @Override
    public void attachView(AllContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void init() {
        // Lets a reload page again after a last page; the view must already be attached.
        isLastPage = false;
        view.recyclerViewSetup();
    }

    @Override
    public void getTransactionList(String type, Integer skip, boolean isPaginationCall, String accessToken) {
        isLoading = true;
        if (view != null)
            view.isDataLoading(true);
        // Network work runs on io and the answer arrives on the main thread. Skip is the offset,
        // and a null type means every type.
        service.transactions(accessToken, Constants.LANGUAGE, sessionManager.getCoinWalletId(), skip, type, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<TransactionResponse>>() {
                    @Override
                    public void onNext(Response<TransactionResponse> response) {
                        // Cleared before the view check, so a detached view does not leave the
                        // presenter stuck in loading.
                        isLoading = false;
                        if (view == null) return;
                        view.isDataLoading(false);
                        if (response.code() == 200 && response.body() != null) {
                            // It is the last page when the answer has no page state. setData
                            // stores that null, which also stops the fragment's scroll requests.
                            isLastPage = response.body().getPageState() == null;
                            view.setData(response.body().getTransactionDataList(), response.body().getPageState(), isPaginationCall);
                        } else if (!isPaginationCall) {
                            view.noData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // isLastPage is untouched, so scrolling to the end again retries the page.
                        isLoading = false;
                        if (view != null) {
                            view.isDataLoading(false);
                            if (!isPaginationCall) view.noData();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void callApiOnScroll(Integer skip, boolean isPaginationCall, String type, int firstVisibleItem,
                                int visibleItemCount, int totalItemsCount) {
        // For example, first visible 25 plus 15 visible is 40, which meets a total of 40, so the
        // next page loads. With 15 rows in all, the list is under PAGE_SIZE and never pages.
        if (!isLoading && !isLastPage
                && (visibleItemCount + firstVisibleItem) >= totalItemsCount && firstVisibleItem >= 0
                && totalItemsCount >= PAGE_SIZE) {
            getTransactionList(type, skip, isPaginationCall, chat.hola.com.app.AppController.getInstance().getApiToken());
        }
    }
}
