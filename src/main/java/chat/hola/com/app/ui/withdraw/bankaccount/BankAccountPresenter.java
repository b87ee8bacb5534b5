/*
 * Loads the payout account for a BankAccountContract.View and turns the result into view calls.
 * getBankAccounts calls the service's connectAccount on the io scheduler and handles the response
 * on the main thread. A 200 with a body reports status 1 and the account's bank accounts. Anything
 * else reports status 0 with an empty list and the server's error message when one can be read.
 * The view is held between attachView and detachView, and onNext and onError both check it, so a
 * response after detach does nothing.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.models.StripeResponse;

import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The payout account: its status (1 when there is one, 0 when the user has to add it) and its bank
 * accounts.
 */
public class BankAccountPresenter implements BankAccountContract.Presenter {
    @Inject
    HowdooService howdooService;
    /**
     * Null before attachView and after detachView. getBankAccounts calls showLoader on it without
     * a check, so the view must be attached first.
     */
    private BankAccountContract.View mView;

    @Inject
    BankAccountPresenter() {
    }

    @Override
    public void attachView(BankAccountContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void getBankAccounts() {
        mView.showLoader();
        howdooService.connectAccount(AppController.getInstance().getApiToken(), Constants.LANGUAGE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<StripeResponse>>() {
                    @Override
                    public void onNext(Response<StripeResponse> response) {
                        if (mView == null) return;
                        mView.hideLoader();
                        if (response.code() == 200 && response.body() != null) {
                            StripeResponse.Data data = response.body().getData();
                            // Any 200 with a body counts as having a payout account, whatever the
                            // status text says.
                            mView.setStatus(data.getStatus(), 1);
                            mView.showBankAccount(data.getExternalAccounts().getData(), data.getStatus());
                        } else {
                            String message = null;
                            try {
                                // An error body that is absent or is not Error JSON throws. The
                                // throw is swallowed, leaving message null.
                                message = new Gson().fromJson(response.errorBody().string(),
                                        chat.hola.com.app.models.Error.class).getMessage();
                            } catch (Exception ignored) {
                            }
                            // Status 0 with an empty list. The message, which may be null, becomes
                            // both the status argument and the empty-list description.
                            mView.setStatus(message, 0);
                            mView.setList(null, new ArrayList<>(), message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.hideLoader();
                            mView.showMessage(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
