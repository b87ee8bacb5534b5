/*
 * Sends the sign-up form to the backend and asks it whether a user name is free, reporting each
 * result to the view. Both requests carry the app's API token and the language constant, run on
 * the io scheduler and deliver on the main thread. register turns the view's progress on before
 * its request and off again in each callback. checkUserName keeps only the newest check alive
 * through userNameCheck, the one piece of state kept between calls.
 */
package chat.hola.com.app.authentication.signup;

import chat.hola.com.app.AppController;
import chat.hola.com.app.models.Register;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.authentication.login.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Makes the account (the backend refuses a taken user name) and checks user names as they are
 * typed.
 */
public class SignUpPresenter implements SignUpContract.Presenter {
    private final HowdooService service;
    private final SignUpContract.View view;
    /**
     * The running user-name check, replaced on each call so that only the newest request can
     * report.
     */
    private Disposable userNameCheck;

    @Inject
    public SignUpPresenter(HowdooService service, SignUpContract.View view) {
        this.service = service;
        this.view = view;
    }

    @Override
    public void register(Register register) {
        view.progress(true);
        // register.toMap() becomes the request body; progress is already on, so onNext and onError
        // both turn it off.
        service.register(AppController.getInstance().getApiToken(), Constants.LANGUAGE, register.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<ResponseBody>>() {
                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        view.progress(false);
                        try {
                            // Only a 200 with a body counts as success; the view gets the body's
                            // "data" object, which optJSONObject leaves null when that key is
                            // absent.
                            if (response.code() == 200 && response.body() != null) {
                                view.registered(new JSONObject(response.body().string()).optJSONObject("data"));
                            } else {
                                // Any other reply passes the error body's bytes, or null when it
                                // has none, to LoginActivity.errorMessage for the text to show.
                                view.message(LoginActivity.errorMessage(response.errorBody() == null ? null : response.errorBody().bytes()));
                            }
                        } catch (Exception e) {
                            // Reading or parsing the body can throw; the view then gets the
                            // message built from null.
                            e.printStackTrace();
                            view.message(LoginActivity.errorMessage(null));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.progress(false);
                        // Transport failures arrive here instead of onNext and get the same
                        // message as an unreadable body.
                        view.message(LoginActivity.errorMessage(null));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void checkUserName(String userName) {
        // Disposing the earlier check keeps its reply from landing after a newer one: typing "ab"
        // then "abc" cancels the "ab" request, so only the "abc" answer sets availability.
        if (userNameCheck != null) {
            userNameCheck.dispose();
        }
        userNameCheck = service.userNameCheck(AppController.getInstance().getApiToken(), Constants.LANGUAGE, userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<ResponseBody>>() {
                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        // Any code other than 200 reports the name as taken.
                        view.userNameAvailable(response.code() == 200);
                    }

                    // A failed request reports nothing, so the view keeps whatever availability it
                    // showed last.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
