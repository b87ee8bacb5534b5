/*
 * Drives a two-step wallet transfer to a friend: a validation request that returns the converted
 * amount and asks for confirmation, then the transfer itself. Both requests go through call(),
 * which shows progress, runs the request off the main thread and sends success, session expiry or
 * a failure message to the attached view. Any result that arrives with no view attached is
 * dropped.
 */
package chat.hola.com.app.transfer_to_friend;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.Error;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * A transfer from the user's wallet to a friend's: first checked (the friend, the balance, the
 * amount in the friend's currency), then, once the user confirms, sent.
 */
public class TransferPresenter implements TransferContract.Presenter {
    @Inject
    HowdooService service;
    @Inject
    SessionManager sessionManager;
    private TransferContract.View view;

    @Inject
    TransferPresenter() {
    }

    @Override
    public void attachView(TransferContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void validateTransfer(String mobile, String amount, String currency, String note) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("amount", amount);
        map.put("currency", currency);
        map.put("walletId", sessionManager.getWalletId());
        map.put("note", note);
        call(service.validateTransferToMobile(AppController.getInstance().getApiToken(), Constants.LANGUAGE, map), body -> {
            view.showConvertedAmount(body.getData());
            // The converted amount is shown before the confirmation is asked for, so the user sees
            // it when confirming.
            view.confirm();
        });
    }

    @Override
    public void transfer(String targetId, String targetCurrency, String targetAmount, String srcCurrency, String srcAmount) {
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("targetCurrency", targetCurrency);
        map.put("targetAmount", targetAmount);
        map.put("srcCurrency", srcCurrency);
        map.put("srcAmount", srcAmount);
        map.put("walletId", sessionManager.getWalletId());
        // On success, the view gets the transaction id and the server's message.
        call(service.transfer(AppController.getInstance().getApiToken(), Constants.LANGUAGE, map),
                body -> view.transferInitiatedSuccess(body.getData().getTxnId(), body.getMessage()));
    }

    /**
     * Receives the parsed body of a 200 response.
     */
    private interface OnSuccess {
        void accept(Error body);
    }

    /** Runs a call with the progress shown; a refusal's message goes to the alert. */
    private void call(Observable<Response<Error>> observable, OnSuccess onSuccess) {
        // Progress is shown only if a view is attached; the request runs either way.
        if (view != null) view.showProgress(true);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<Error>>() {
                    @Override
                    public void onNext(Response<Error> response) {
                        // A response that comes back after detach is ignored completely, without
                        // hiding progress or calling onSuccess.
                        if (view == null) return;
                        view.showProgress(false);
                        if (response.code() == 200 && response.body() != null) {
                            onSuccess.accept(response.body());
                        } else if (response.code() == 406) {
                            view.sessionExpired();
                        } else {
                            // If the error body is absent or its JSON cannot be read as an Error,
                            // the exception is swallowed and the alert gets a null message.
                            String message = null;
                            try {
                                message = new Gson().fromJson(response.errorBody().string(), Error.class).getMessage();
                            } catch (Exception ignored) {
                            }
                            view.alert(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures (no HTTP response) show the throwable's own message.
                        if (view != null) {
                            view.showProgress(false);
                            view.alert(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
