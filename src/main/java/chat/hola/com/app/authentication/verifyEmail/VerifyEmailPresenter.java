/*
 * Sends the two email-code requests and reports their results to the view. requestOtp and verify
 * each build a body map and hand the request to call. call runs it on the io scheduler and reports
 * on the main thread. It tells the two requests apart only by otp: null means a code was being
 * sent, so success stays silent; otherwise a 200 hands the code to verified.
 */
package chat.hola.com.app.authentication.verifyEmail;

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
 * Has a code mailed to the email and checks the code typed in; a wrong code is refused with the
 * backend's message.
 */
public class VerifyEmailPresenter implements VerifyEmailContract.Presenter {
    @Inject
    HowdooService service;
    @Inject
    VerifyEmailContract.View view;
    @Inject
    SessionManager sessionManager;

    @Inject
    VerifyEmailPresenter() {
    }

    @Override
    public void requestOtp(String email) {
        Map<String, Object> body = new HashMap<>();
        body.put("email", email);
        // A null otp marks this as a send, so success shows nothing here; the activity shows its
        // own toast when the user asks to resend.
        call(service.requestEmailCode(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body), null);
    }

    @Override
    public void verify(String email, String otp) {
        Map<String, Object> body = new HashMap<>();
        body.put("email", email);
        body.put("otp", otp);
        // The typed code is passed as otp so that a 200 can hand it on to verified.
        call(service.verifyEmailCode(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body), otp);
    }

    /** otp: the code being checked, or null when a code is being sent. */
    private void call(Observable<Response<ResponseBody>> request, String otp) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<ResponseBody>>() {
                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        try {
                            // For either request, any code other than 200 shows the text built
                            // from the error body, or from null when there is none.
                            if (response.code() != 200) {
                                view.message(LoginActivity.errorMessage(response.errorBody() == null ? null : response.errorBody().bytes()));
                            } else if (otp != null) {
                                view.verified(otp);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Reading the error body can throw; the message is then built from
                            // null.
                            view.message(LoginActivity.errorMessage(null));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request gives the same message whether a code was being sent or
                        // checked.
                        view.message(LoginActivity.errorMessage(null));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
