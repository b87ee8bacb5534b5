/*
 * Checks with the backend whether a business user name, email or phone number is still free, and
 * reports the answer as a boolean to the attached View. Each of the three public checks passes a
 * field type, a value and a selector code to one shared helper. The helper shows the loader, runs
 * the request off the main thread and switches back to it for the result. It then hides the loader
 * and calls the View callback for that selector. The View is nulled by detach, so late results are
 * dropped.
 */
package chat.hola.com.app.profileScreen.business.form.verify;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * Asks the backend whether a business user name, email or phone number is still free; the answer
 * goes to the matching View callback.
 */
public class BusinessFormVerifyPresenter implements BusinessFormVerifyContract.Presenter {
    @Inject
    HowdooService service;
    private BusinessFormVerifyContract.View view;

    @Inject
    public BusinessFormVerifyPresenter() {
    }

    @Override
    public void attach(BusinessFormVerifyContract.View view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void verifyIsUserNameRegistered(String name) {
        check("userName", name, 0);
    }

    @Override
    public void verifyIsEmailRegistered(String email) {
        check("email", email, 1);
    }

    @Override
    public void verifyIsPhoneRegistered(String countryCode, String phone) {
        // The country code and number are joined with no separator, so "91" and "12345" are sent
        // as "9112345".
        check("phone", countryCode + phone, 2);
    }

    /**
     * The selector picks the View callback: 0 is the user name, 1 is the email, and any other
     * value is the phone.
     */
    private void check(String type, String value, int which) {
        if (view != null) view.showLoader();
        service.isBusinessDetailFree(AppController.getInstance().getApiToken(), Constants.LANGUAGE, type, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The View may have detached while the request was running.
                    if (view == null) return;
                    view.hideLoader();
                    // Free only on HTTP 200 with data.available true; optBoolean gives false when
                    // the key is missing, so any other answer counts as taken.
                    boolean available = response.code() == 200
                            && new JSONObject(response.body().string()).getJSONObject("data").optBoolean("available");
                    if (which == 0) view.userNameAvailable(available);
                    else if (which == 1) view.businessEmailAvailable(available);
                    else view.businessPhoneAvailable(available);
                }, e -> {
                    if (view == null) return;
                    view.hideLoader();
                    // A failed request is reported the same way as a taken value, so the form
                    // never accepts a value that was not confirmed.
                    if (which == 0) view.userNameAvailable(false);
                    else if (which == 1) view.businessEmailAvailable(false);
                    else view.businessPhoneAvailable(false);
                });
    }
}
