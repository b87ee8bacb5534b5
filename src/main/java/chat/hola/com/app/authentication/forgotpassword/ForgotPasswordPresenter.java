/*
 * Drives the forgot-password screen through two backend requests, both sent through call. One asks
 * whether an email has an account; the other asks for a forgot-password code to be sent to that
 * email. Each first switches the view's progress on and runs its request on an I/O thread. The
 * answer comes back on the main thread, where call switches progress off before the request's
 * handler picks the view callback. Any failure ends in a message from LoginActivity.errorMessage.
 */
package chat.hola.com.app.authentication.forgotpassword;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.authentication.login.LoginActivity;
import chat.hola.com.app.manager.session.SessionManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Forgot password: checks that the email belongs to an account, then has a code mailed to it.
 */
public class ForgotPasswordPresenter implements ForgotPasswordContract.Presenter {
    @Inject
    HowdooService service;
    @Inject
    ForgotPasswordContract.View view;
    @Inject
    SessionManager sessionManager;

    @Inject
    ForgotPasswordPresenter() {
    }

    @Override
    public void forgotPassword(String email) {
        // Only the registration check runs here; asking for the code is a separate call to
        // requestOtp.
        verifyIsEmailRegistered(email);
    }

    @Override
    public void verifyIsEmailRegistered(String email) {
        view.progress(true);
        call(service.emailCheck(AppController.getInstance().getApiToken(), Constants.LANGUAGE, email), response -> {
            // Only status 200 counts as registered. Any other status, a server error included,
            // reports the email as not registered.
            if (response.code() == 200) view.emailRegisterd(email);
            else view.emailNotRegisterd();
        });
    }

    @Override
    public void requestOtp(String emailAddress) {
        Map<String, Object> body = new HashMap<>();
        body.put("email", emailAddress);
        // The type field tells the code endpoint which flow the code is for.
        body.put("type", "forgotPassword");
        view.progress(true);
        call(service.requestEmailCode(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body), response -> {
            // On refusal the backend's message is taken from the error body; errorMessage falls
            // back to a generic text when the body is absent or holds no message.
            if (response.code() == 200) view.success();
            else view.message(LoginActivity.errorMessage(response.errorBody() == null ? null : response.errorBody().bytes()));
        });
    }

    /**
     * Lets a handler throw, so an IOException from reading the error body lands in call's catch
     * instead of escaping onNext.
     */
    private interface Handler {
        void handle(Response<ResponseBody> response) throws Exception;
    }

    private void call(Observable<Response<ResponseBody>> request, Handler handler) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<ResponseBody>>() {
                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        // Progress goes off before the handler runs, so it is cleared even when
                        // the handler throws.
                        view.progress(false);
                        try {
                            handler.handle(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.message(LoginActivity.errorMessage(null));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached on transport failures such as no connection or a timeout, where
                        // no response status exists at all.
                        view.progress(false);
                        view.message(LoginActivity.errorMessage(null));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
