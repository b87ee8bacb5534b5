/*
 * Deletes a bank account for the bank detail screen. deleteBank() shows a loader, sends the
 * account id to the delete endpoint on an IO thread, and handles the reply on the main thread. A
 * 200 status calls bankDeleted() on the view, and any other status parses the error body into an
 * Error and shows its message. attach() must run before deleteBank(), because deleteBank() calls
 * the view right away.
 */
package chat.hola.com.app.ui.withdraw.bankdetail;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.StripeResponse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class BankDetailPresenter implements BankDetailContract.Presenter {

    /**
     * Set by attach() and cleared by detach(); it receives all loader, message and result
     * callbacks.
     */
    private BankDetailContract.View mView;

    @Inject
    SessionManager sessionManager;
    @Inject
    HowdooService howdooService;

    @Inject
    BankDetailPresenter() {
    }

    @Override
    public void attach(BankDetailContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detach() {
        this.mView = null;
    }

    /*_________________________________________________Start of delete account_________________________________________________*/

    /**
     * API call process for delete current account
     */
    @Override
    public void deleteBank(StripeResponse.Data.ExternalAccounts.Account account) {

        mView.showLoader();

        Map<String, Object> map = new HashMap<>();

        // The request body holds only the account id, under the key accountId.
        map.put("accountId", account.getId());

        // The API token comes from the app-wide AppController and the language from Constants, and
        // both are sent with each delete request.
        howdooService.deleteBankAccount(AppController.getInstance().getApiToken(), Constants.LANGUAGE, map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DisposableObserver<Response<chat.hola.com.app.models.Error>>() {
                    @Override
                    public void onComplete() {
                        // do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures end the loader and show the throwable's message.
                        mView.hideLoader();
                        mView.message(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<chat.hola.com.app.models.Error> response) {
                        mView.hideLoader();
                        // Only status 200 counts as success; for example, a 400 reply falls to the
                        // else branch and its error body's message is shown instead.
                        if (response.code() == 200) {
                            mView.bankDeleted();
                        } else {
                            Gson gson = new GsonBuilder().create();
                            chat.hola.com.app.models.Error error = new chat.hola.com.app.models.Error();
                            try {
                                if (response.errorBody() != null) {
                                    // errorBody().string() reads the body once; an unreadable body
                                    // throws IOException, which the catch below absorbs, so no
                                    // message is shown.
                                    error = gson.fromJson(response.errorBody().string(), chat.hola.com.app.models.Error.class);
                                    if (mView != null && error != null) {
                                        mView.message(error.getMessage());
                                    }
                                }
                            } catch (IOException e) {
                            }
                        }
                    }
                });
    }

    /*_________________________________________________End of delete account_________________________________________________*/
}
