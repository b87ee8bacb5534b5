/*
 * Runs the phone code calls for VerifyNumberOTPActivity. verify and resend build their bodies with
 * VerifyNumberModel and share call, which runs the request on the io scheduler and reports back to
 * the view on the main thread. Only a 200 from verify reaches verified; every other response,
 * every resend result and every error goes to message.
 */
package chat.hola.com.app.user_verification.phone;

import android.content.Context;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.Error;

import com.google.gson.Gson;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/** Checks the code sent to a phone number, or asks for a new one. */
public class VerifyNumberPresenter implements VerifyNumberContract.Presenter {
    @Inject
    Context context;
    @Inject
    HowdooService service;
    @Inject
    VerifyNumberContract.View view;
    @Inject
    VerifyNumberModel model;
    @Inject
    SessionManager sessionManager;

    @Inject
    VerifyNumberPresenter() {
    }

    @Override
    public void verify(String countryCode, String number, String otp) {
        call(service.verifyPhoneOtp(AppController.getInstance().getApiToken(), Constants.LANGUAGE,
                model.body(countryCode, number, otp)), true);
    }

    @Override
    public void resend(String countryCode, String number) {
        call(service.requestPhoneOtp(AppController.getInstance().getApiToken(), Constants.LANGUAGE,
                model.body(countryCode, number, null)), false);
    }

    private void call(Observable<Response<Error>> observable, boolean verify) {
        // Progress is switched on before subscribing and off again in onNext and onError, and
        // onComplete leaves it as it is.
        view.showProgress(true);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<Error>>() {
                    @Override
                    public void onNext(Response<Error> response) {
                        view.showProgress(false);
                        String message = null;
                        try {
                            // On a 200 the message comes from the body; otherwise the error body
                            // is parsed as Error JSON. Any exception there, such as a null body or
                            // text that is not JSON, falls back to the code and the HTTP reason,
                            // for example "500 Internal Server Error".
                            message = response.code() == 200 ? response.body().getMessage()
                                    : new Gson().fromJson(response.errorBody().string(), Error.class).getMessage();
                        } catch (Exception ignored) {
                            message = response.code() + " " + response.message();
                        }
                        // A successful resend also goes to message, so the screen stays open and
                        // shows the backend's text in tV_msg.
                        if (response.code() == 200 && verify) view.verified(message);
                        else view.message(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showProgress(false);
                        view.message(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
