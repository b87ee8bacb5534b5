/*
 * Presenter that asks the server to verify a new email or phone number and saves one profile
 * field. Both calls run on the io scheduler and report on the main thread. Each reply maps 200 to
 * success, 406 to sessionExpired and any other code to showError. A failed call with no reply
 * becomes isInternetAvailable(false).
 */
package chat.hola.com.app.profileScreen.editProfile.editDetail;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;

import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * Sends the verification of a new email or phone number and saves a detail of the profile.
 */
public class EditDetailPresenter implements EditDetailContract.Presenter {
    @Inject
    HowdooService service;
    /**
     * The view is null after detachView, and every callback checks it before use.
     */
    private EditDetailContract.View view;

    @Inject
    public EditDetailPresenter() {
    }

    @Override
    public void attachView(EditDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void verify(String type, String value) {
        Map<String, Object> body = new HashMap<>();
        body.put("type", type);
        body.put("value", value);
        service.verifyDetail(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view == null) return;
                    // A successful reply is read from the body and a failed one from the error
                    // body. Both are parsed as JSON for their "message".
                    String json = response.isSuccessful() ? response.body().string() : response.errorBody().string();
                    String message = new JSONObject(json).optString("message");
                    if (response.code() == 200) {
                        view.verificationSent(message);
                    } else if (response.code() == 406) {
                        view.sessionExpired();
                    } else {
                        view.showError(message);
                    }
                }, e -> {
                    // Only a failure with no HTTP reply ends up here. Error status codes are
                    // handled in the success branch above.
                    if (view != null) view.isInternetAvailable(false);
                });
    }

    @Override
    public void save(String type, String value) {
        Map<String, Object> body = new HashMap<>();
        // The profile keeps the phone number as "number".
        body.put(type.equals("phone") ? "number" : type, value);
        service.editProfile(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view == null) return;
                    if (response.code() == 200) {
                        view.saved(type, value);
                    } else if (response.code() == 406) {
                        view.sessionExpired();
                    } else {
                        // This default text is shown if the error body cannot be read or parsed.
                        // When the JSON has no "message", optString gives an empty string instead.
                        String message = AppController.getInstance().getString(R.string.profile_error);
                        try {
                            message = new JSONObject(response.errorBody().string()).optString("message");
                        } catch (Exception ignored) {
                        }
                        view.showError(message);
                    }
                }, e -> {
                    if (view != null) view.isInternetAvailable(false);
                });
    }
}
