/*
 * Drives the landing screen from injected fields. Each request runs on the io scheduler, and its
 * answer returns on the main thread so view calls are made there. Most requests go through call,
 * which parses the body as JSON, hides the loader and routes a 406 answer to sessionExpired.
 * getGuestToken and getWalletBalance read typed responses themselves. The API token is read from
 * AppController at request time, except in patchLatLong, which takes it as an argument.
 */
package chat.hola.com.app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ImageCropper.CropImage;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.SocialShare;
import chat.hola.com.app.cameraActivities.manager.CameraOutputModel;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.GuestTokenResponse;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.models.WalletResponse;
import chat.hola.com.app.profileScreen.model.Data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Presenter of the landing screen: guest token, profile, wallets, pending calls, friends, KYC
 * state and the picked or cropped image for a new post.
 */
public class LandingPresenter implements LandingContract.Presenter, NetworkConnector.ConnectivityReceiverListener {
    /**
     * This currency code marks the coin wallet in getWalletBalance and is compared ignoring case.
     */
    private static final String COIN = "COIN";

    /**
     * Dagger fills these fields by member injection after the constructor returns, so the
     * constructor must not use them.
     */
    @Inject
    LandingContract.View view;
    @Inject
    SocialShare socialShare;
    @Inject
    Context context;
    @Inject
    HowdooService service;
    @Inject
    SessionManager sessionManager;

    private final LandingActivity activity;

    @Inject
    public LandingPresenter(LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Passes the connectivity flag straight to the view, which decides how to react.
        view.intenetStatusChanged(isConnected);
    }

    @Override
    public void getGuestToken() {
        Map<String, Object> body = new HashMap<>();
        // The request body identifies the device by ANDROID_ID, plus manufacturer, model and OS
        // release from Build.
        body.put("deviceId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        body.put("deviceMake", Build.MANUFACTURER);
        body.put("deviceModel", Build.MODEL);
        body.put("deviceOs", Build.VERSION.RELEASE);
        service.getGuestToken(Constants.LANGUAGE, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<GuestTokenResponse>>() {
                    @Override
                    public void onNext(Response<GuestTokenResponse> response) {
                        // A sign-in made while the guest token was on its way keeps its own session.
                        if (response.code() == 200 && response.body() != null && response.body().getData() != null
                                && AppController.getInstance().isGuest()) {
                            AppController.getInstance().setApiToken(response.body().getData().getAccessToken());
                            view.guestTokenFetched();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed: no token is stored and guestTokenFetched is
                        // not called.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getUserProfile() {
        call(service.getUserProfile(AppController.getInstance().getApiToken(), Constants.LANGUAGE),
                json -> {
                    // Profile fields come from the answer's data object, while star status, user
                    // name and business selection come from the stored session. A missing data
                    // object throws inside the handler, and call catches it.
                    Data data = new Gson().fromJson(json.getJSONObject("data").toString(), Data.class);
                    view.profilepic(data, data.getProfilePic(), sessionManager.isStar(), sessionManager.getUserName(),
                            data.isActiveBussinessProfile(), sessionManager.isBusinessProfile());
                });
    }

    /**
     * The coin wallet is the one in currency COIN; the money wallet is the one in the session's
     * currency, or the first other one while no currency is stored yet.
     */
    @Override
    public void getWalletBalance() {
        service.walletBalance(AppController.getInstance().getApiToken(), Constants.LANGUAGE,
                AppController.getInstance().getUserId_2(), "user")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<WalletResponse>>() {
                    @Override
                    public void onNext(Response<WalletResponse> response) {
                        // A 406 answer is checked first and ends handling, which matches the rule
                        // in call.
                        if (response.code() == 406) {
                            view.sessionExpired();
                            return;
                        }
                        if (response.code() != 200 || response.body() == null) return;
                        // Worked example: the answer has wallets USD, COIN and INR, and the
                        // session currency is INR. COIN goes to showCoinBalance, money first
                        // becomes USD, then INR replaces it, so showBalance gets INR. With a
                        // session currency of EUR, money stays USD.
                        WalletResponse.Data.Wallet money = null;
                        for (WalletResponse.Data.Wallet wallet : response.body().getData().getWalletData()) {
                            if (COIN.equalsIgnoreCase(wallet.getCurrency())) {
                                view.showCoinBalance(wallet);
                            } else if (money == null || wallet.getCurrency().equals(sessionManager.getCurrency())) {
                                money = wallet;
                            }
                        }
                        view.showBalance(money);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed, and no balance callback follows.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getPendingCalls() {
        call(service.getPendingCalls(AppController.getInstance().getApiToken(), Constants.LANGUAGE),
                json -> {
                    // optJSONArray returns null when data is absent or not an array. Only the
                    // first pending call reaches the view.
                    JSONArray calls = json.optJSONArray("data");
                    if (calls != null && calls.length() > 0) {
                        view.showPendingCalls(new Gson().fromJson(calls.getJSONObject(0).toString(),
                                chat.hola.com.app.calling.model.Data.class));
                    }
                });
    }

    /**
     * Stores the friends list in the local database and marks it fetched, so the landing screen
     * does not ask again.
     */
    @Override
    public void friends() {
        // For a guest no request is sent, and the fetched flag is left as it is.
        if (AppController.getInstance().isGuest()) return;
        call(service.getFriends(AppController.getInstance().getApiToken(), Constants.LANGUAGE),
                json -> {
                    JSONArray friends = json.optJSONArray("data");
                    // A missing data array is parsed as [], so an empty list is still stored and
                    // the flag still set. Entries stay plain maps, and Gson turns their JSON
                    // numbers into Double.
                    List<Map<String, Object>> list = new Gson().fromJson(
                            friends == null ? "[]" : friends.toString(),
                            new TypeToken<List<Map<String, Object>>>() {
                            }.getType());
                    AppController.getInstance().getDbController().insertFriendsInfo(list, AppController.getInstance().getFriendsDocId());
                    AppController.getInstance().setFriendsFetched(true);
                });
    }

    @Override
    public void kycVerification() {
        // call hides this loader on any answer or error, including when the handler fails to
        // parse.
        view.showLoader();
        call(service.getKycStatus(AppController.getInstance().getApiToken(), Constants.LANGUAGE),
                json -> view.gotoWalletDashboard(json.getJSONObject("data").optInt("status", -1)));
    }

    @Override
    public void patchLatLong(String token, double latitude, double longitude) {
        Map<String, Object> body = new HashMap<>();
        body.put("latitude", latitude);
        body.put("longitude", longitude);
        // The empty handler means only a 406 answer has any visible effect.
        call(service.patchLatLong(token, Constants.LANGUAGE, body), json -> {
        });
    }

    @Override
    public void launchImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // The view starts this intent, and parseMedia reads the result of the pick.
        view.launchImagePicker(intent);
    }

    @Override
    public void parseMedia(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so only picker results should be routed here. A cancelled
        // pick or a result without a Uri does nothing.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            view.launchCropImage(data.getData());
        }
    }

    @Override
    public void parseCropedImage(int requestCode, int resultCode, Intent data) {
        // A cancelled or empty crop result stops here. Otherwise the post screen gets the cropped
        // file's path, not its Uri.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        Uri uri = CropImage.getActivityResult(data).getUri();
        if (uri != null) {
            view.launchPostActivity(new CameraOutputModel(0, uri.getPath()));
        }
    }

    @Override
    public void instagramShare(String type, String path) {
        // Delegates to SocialShare with type and path unchanged.
        socialShare.instagramShare(type, path);
    }

    /**
     * Lets a handler use JSONObject getters that throw checked exceptions. call catches whatever
     * the handler throws.
     */
    private interface JsonHandler {
        void handle(JSONObject json) throws Exception;
    }

    /**
     * Runs a request whose answer is read as JSON; 406 tells the view the session has expired.
     */
    private void call(Observable<Response<ResponseBody>> request, JsonHandler handler) {
        // hideLoader runs on every answer and every error, even for requests that never showed the
        // loader, so the view must accept it with no loader visible.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<ResponseBody>>() {
                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        view.hideLoader();
                        try {
                            if (response.code() == 200 && response.body() != null) {
                                // The body is read once with string(). Any code other than 200 or
                                // 406 is dropped without notice, and parse failures are only
                                // printed.
                                handler.handle(new JSONObject(response.body().string()));
                            } else if (response.code() == 406) {
                                view.sessionExpired();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error only hides the loader: the handler is not run and the
                        // view gets no message.
                        view.hideLoader();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
