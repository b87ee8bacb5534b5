/*
 * Loads withdrawal methods and the wallet balance through HowdooService with RxJava, running
 * requests on io threads and delivering results on the main thread. attach must come before
 * methods or walletBalance, because both call mView immediately; detach cancels requests in flight
 * and drops the view. Each request shows the loader and hides it on a response or error. Only HTTP
 * 200 responses reach the view, and other codes are ignored without notice.
 */
package chat.hola.com.app.ui.withdraw.method;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WalletResponse;
import chat.hola.com.app.models.WithdrawMethodResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class WithdrawMethodPresenter implements WithdrawMethodContract.Presenter {
    @Inject
    SessionManager sessionManager;
    @Inject
    HowdooService howdooService;
    private WithdrawMethodContract.View mView;
    /**
     * Holds every request so detach can cancel them together; clear leaves the container usable
     * for later requests.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    WithdrawMethodPresenter() {
    }

    @Override
    public void attach(WithdrawMethodContract.View view) {
        mView = view;
    }

    @Override
    public void detach() {
        // Clearing before nulling mView stops pending callbacks, which dereference mView, from
        // running after detach.
        compositeDisposable.clear();
        mView = null;
    }

    @Override
    public void methods(String earnings) {
        mView.showLoader();
        // The earnings argument is passed through unchanged, alongside fixed paging arguments.
        compositeDisposable.add(howdooService.paymentMethods(AppController.getInstance().getApiToken(), Constants.LANGUAGE, earnings, 0, 20)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<WithdrawMethodResponse>>() {

                    // Left empty because onNext has already hidden the loader.
                    @Override
                    public void onComplete() {

                    }

                    // A failure only hides the loader, and the view is not told what went wrong.
                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoader();
                    }

                    @Override
                    public void onNext(Response<WithdrawMethodResponse> response) {
                        mView.hideLoader();
                        // Any other status leaves the method list as it was, with the loader
                        // already hidden.
                        if (response.code() == 200) {
                            mView.methods(response.body().getData().getWithdrawMethods());
                        }
                    }
                }));
    }

    @Override
    public void walletBalance() {
        mView.showLoader();
        // Requests the wallets of the current user id from the app controller.
        compositeDisposable.add(howdooService.walletBalance(AppController.getInstance().getApiToken(), Constants.LANGUAGE, AppController.getInstance().getUserId_2(),
                "user").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<WalletResponse>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoader();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoader();
                    }

                    @Override
                    public void onNext(Response<WalletResponse> response) {
                        mView.hideLoader();
                        if (response.code() == 200) {
                            try {
                                // Every wallet whose currency equals the session currency updates
                                // both the view and the session, so if several match, the last
                                // one's id and balance remain. Example: wallets USD and EUR with
                                // session currency EUR show only the EUR symbol and store that
                                // wallet's id and balance.
                                for (WalletResponse.Data.Wallet wallet : response.body().getData().getWalletData()) {
                                    if (wallet.getCurrency().equals(sessionManager.getCurrency())) {
                                        mView.loadBalance(wallet.getCurrencySymbol());
                                        sessionManager.setWalletId(wallet.getWalletid());
                                        sessionManager.setWalletBalance(wallet.getBalance());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }));
    }
}
