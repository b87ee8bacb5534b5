/*
 * Sends password requests for the new-password screen and maps each answer onto the view.
 * changePassword and updatePassword both take the change path, and checkPassword takes the check
 * path. call runs the request on an I/O thread and returns to the main thread. Its change flag
 * decides how a status is read: for a check, 200 means matched; for a change, 200 means success
 * and anything else shows the backend's message.
 */
package chat.hola.com.app.authentication.newpassword;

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
 * Sets a new password: with the old one (signed in) or with the email's code (forgotten).
 */
public class NewPasswordPresenter implements NewPasswordContract.Presenter {
    @Inject
    HowdooService service;
    @Inject
    NewPasswordContract.View view;
    @Inject
    SessionManager sessionManager;

    @Inject
    NewPasswordPresenter() {
    }

    @Override
    public void changePassword(Map<String, String> passwordMap) {
        // call turns the loader off again on any answer or failure.
        view.showLoader();
        call(service.changePassword(AppController.getInstance().getApiToken(), Constants.LANGUAGE, passwordMap), true);
    }

    @Override
    public void checkPassword(String password) {
        Map<String, String> body = new HashMap<>();
        body.put("password", password);
        // No loader is shown for the check, though call still hides it when the answer comes.
        call(service.checkPassword(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body), false);
    }

    @Override
    public void updatePassword(String encrypt) {
        Map<String, String> body = new HashMap<>();
        // The map holds only newPassword, with no old password or code, and goes through
        // changePassword unchanged.
        body.put("newPassword", encrypt);
        changePassword(body);
    }

    private void call(Observable<Response<ResponseBody>> request, boolean change) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<ResponseBody>>() {
                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        view.hideLoader();
                        try {
                            if (!change) {
                                // Any status other than 200, server errors included, counts as a
                                // wrong old password and shows no message.
                                if (response.code() == 200) view.passwordMatched();
                                else view.passwordNotMatched();
                            } else if (response.code() == 200) {
                                view.success();
                            } else {
                                // bytes() may throw an IOException; the catch below then shows the
                                // generic text.
                                view.message(LoginActivity.errorMessage(response.errorBody() == null ? null : response.errorBody().bytes()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.message(LoginActivity.errorMessage(null));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoader();
                        // Network failures reach here on both paths, so a failed check shows a
                        // message instead of the warning.
                        view.message(LoginActivity.errorMessage(null));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
