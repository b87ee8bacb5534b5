/*
 * Checks the business profile form, uploads any picked pictures, then posts the form to the
 * backend with the user's API token and language. The view is then told the outcome: created
 * (after the session records a business profile), session expired, the backend's error message, or
 * no connection.
 */
package chat.hola.com.app.profileScreen.business.form;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.manager.session.SessionManager;

import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * Checks the business profile form and posts it; once the backend has it, the session knows that
 * the user has a business profile.
 */
public class BusinessProfileFormPresenter implements BusinessProfileFormContract.Presenter {
    @Inject
    Context context;
    @Inject
    HowdooService service;
    @Inject
    BusinessProfileFormContract.View view;
    @Inject
    SessionManager sessionManager;

    @Inject
    public BusinessProfileFormPresenter() {
    }

    @Override
    public boolean isValid(Map<String, Object> form) {
        // Checked in this order, with messages at matching indices; the first missing or blank
        // value is reported and the rest aren't checked. For example, name Cafe with an empty
        // category shows only profile_enter_business_category.
        String[] needed = {"businessName", "businessCategory", "businessEmail", "businessPhone"};
        int[] messages = {R.string.profile_enter_business_name, R.string.profile_enter_business_category,
                R.string.emailEmptyMsg, R.string.profile_enter_phone};
        for (int i = 0; i < needed.length; i++) {
            Object value = form.get(needed[i]);
            if (value == null || TextUtils.isEmpty(value.toString().trim())) {
                view.showMessage(null, messages[i]);
                return false;
            }
        }
        return true;
    }

    @Override
    public void submit(Map<String, Object> form) {
        if (!isValid(form)) return;
        // A copy, so replacing picture URIs with uploaded URLs leaves the caller's map holding the
        // URIs.
        Map<String, Object> body = new HashMap<>(form);
        // The pictures picked from the gallery (their addresses) are uploaded first; their served URLs are sent.
        Observable.fromCallable(() -> {
                    for (String key : new String[]{"businessProfilePic", "businessCoverImage"}) {
                        // Runs on the io scheduler because of subscribeOn below; an exception from
                        // an upload ends the chain in the error handler.
                        if (body.get(key) != null) body.put(key, AppController.getInstance().uploadPicture(Uri.parse((String) body.get(key))));
                    }
                    return body;
                })
                .flatMap(request -> service.postBusinessProfile(AppController.getInstance().getApiToken(), Constants.LANGUAGE, request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only 200 counts as created, and the session flag is set before the view
                    // moves on.
                    if (response.code() == 200) {
                        sessionManager.setBusinessProfileAvailable(true);
                        view.businessProfileCreated();
                    } else if (response.code() == 406) {
                        view.sessionExpired();
                    } else {
                        String message = null;
                        try {
                            // A missing error body, or one that isn't JSON, is caught and leaves
                            // message null; optString gives an empty string when the JSON has no
                            // message.
                            message = new JSONObject(response.errorBody().string()).optString("message");
                        } catch (Exception ignored) {
                        }
                        view.showMessage(message, R.string.profile_error);
                    }
                }, e -> view.isInternetAvailable(false));
    }
}
