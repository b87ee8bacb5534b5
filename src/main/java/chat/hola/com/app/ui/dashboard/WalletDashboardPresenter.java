/*
 * Fetches wallet data through HowdooService with RxJava, running requests on the io scheduler and
 * delivering results to the attached view on the Android main thread. walletBalance picks one
 * money wallet, records it and the coin wallet in SessionManager, and hands the balance to the
 * view. transactions then reads the stored wallet id to ask for the latest RECENT entries. Each
 * callback that uses the view checks mView first, so results that arrive after detach are dropped.
 */
package chat.hola.com.app.ui.dashboard;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.TransactionResponse;
import chat.hola.com.app.models.WalletResponse;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/** The wallet of the user's currency and its latest transactions. */
public class WalletDashboardPresenter implements WalletDashboardContract.Presenter {
    /** How many of the latest transactions the dashboard shows. */
    static final int RECENT = 20;

    /**
     * Both fields are injected after construction, so they are null inside the constructor and set
     * right after it by the factory.
     */
    @Inject
    SessionManager sessionManager;
    @Inject
    HowdooService howdooService;
    /**
     * attach sets it and detach clears it; it is the only link between running requests and the
     * screen.
     */
    private WalletDashboardContract.View mView;

    @Inject
    WalletDashboardPresenter() {
    }

    @Override
    public void attach(WalletDashboardContract.View view) {
        mView = view;
    }

    @Override
    public void detach() {
        mView = null;
    }

    @Override
    public void walletBalance() {
        // Token, language and user id are read at call time, so the next reload picks up a changed
        // login.
        howdooService.walletBalance(AppController.getInstance().getApiToken(), Constants.LANGUAGE,
                AppController.getInstance().getUserId_2(), "user")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<WalletResponse>>() {
                    @Override
                    public void onNext(Response<WalletResponse> response) {
                        if (mView == null) return;
                        // A 406 counts as an expired session: the view takes over and nothing is
                        // stored.
                        if (response.code() == 406) {
                            mView.sessionExpired();
                            return;
                        }
                        // Any other non-200 status, or an empty body, is ignored without a
                        // message. The old balance stays on screen and no transactions request
                        // follows.
                        if (response.code() != 200 || response.body() == null) return;
                        WalletResponse.Data.Wallet money = null;
                        // COIN wallets go only to the coin fields. Among the rest the first is
                        // taken, then replaced by any whose currency equals the session currency:
                        // with COIN, USD, EUR and session EUR, money ends as EUR; with session USD
                        // it stays USD.
                        for (WalletResponse.Data.Wallet wallet : response.body().getData().getWalletData()) {
                            if ("COIN".equalsIgnoreCase(wallet.getCurrency())) {
                                sessionManager.setCoinWalletId(wallet.getWalletid());
                                sessionManager.setCoinBalance(wallet.getBalance());
                            } else if (money == null || wallet.getCurrency().equals(sessionManager.getCurrency())) {
                                money = wallet;
                            }
                        }
                        // With no non-coin wallet, nothing is stored and the view is not updated.
                        if (money == null) return;
                        // The session is written before showBalance because the view then calls
                        // transactions, which reads getWalletId. Setting the currency also makes
                        // the next reload prefer this same wallet.
                        sessionManager.setWalletId(money.getWalletid());
                        sessionManager.setWalletBalance(money.getBalance());
                        sessionManager.setCurrency(money.getCurrency());
                        sessionManager.setCurrencySymbol(money.getCurrencySymbol());
                        mView.showBalance(money.getCurrencySymbol(), money.getBalance());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) mView.message(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void transactions(String filter) {
        // The loader shows before the call, and onNext or onError hides it.
        if (mView != null) mView.showLoader();
        howdooService.transactions(AppController.getInstance().getApiToken(), Constants.LANGUAGE,
                sessionManager.getWalletId(), 0, filter, RECENT)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<TransactionResponse>>() {
                    @Override
                    public void onNext(Response<TransactionResponse> response) {
                        if (mView == null) return;
                        mView.hideLoader();
                        // A failed status still reaches the view, as null, so the previous rows
                        // are cleared and the empty view is shown.
                        if (response.code() == 200 && response.body() != null)
                            mView.showTransactions(response.body().getTransactionDataList());
                        else
                            mView.showTransactions(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.hideLoader();
                            mView.message(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
