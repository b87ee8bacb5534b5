/*
 * Runs each request for the post detail screen through call(). call() hides the progress indicator
 * on any reply, turns a 406 into a new session followed by the same method one second later, and
 * passes other replies to the method's handler. Handlers check the status code and that a view is
 * attached before calling it; a network error reaches no handler. Successful likes, unlikes and
 * deletes are also published on postObserver. The three payment methods share pay(), which differ
 * only in the type code and the success callback.
 */
package chat.hola.com.app.socialDetail;

import android.os.Handler;
import android.os.Looper;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.HowdooServiceTrending;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.home.activity.youTab.channelrequesters.model.SocialDetailModel;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostObserver;
import chat.hola.com.app.models.PostUpdateData;
import chat.hola.com.app.models.SessionObserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lanrato.app.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * The post detail's presenter: fetches the post and sends its like, follow, report and delete. A
 * reply of 406 gets a new session and repeats the call.
 */
public class SocialDetailPresenter implements SocialDetailContract.Presenter {
    SocialDetailContract.View mView;
    HowdooService service;
    SocialDetailModel model;
    /**
     * Receives each successful like, unlike and delete, whether or not a view is attached.
     */
    PostObserver postObserver;
    SessionManager sessionManager;
    HowdooServiceTrending serviceTrending;

    /**
     * Gets a new session after a 406 reply, using service.
     */
    private final SessionApiCall sessionApiCall = new SessionApiCall();

    @Inject
    SocialDetailPresenter() {
    }

    @Override
    public void attachView(SocialDetailContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // After this, replies are still received but reach no view.
        mView = null;
    }

    private static String token() {
        return AppController.getInstance().getApiToken();
    }

    private static Map<String, Object> body(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Both the reply path and the error path hide the progress indicator. An error is swallowed,
     * so onReply never sees a failed network call. A 406 repeats the original method, which builds
     * a fresh request with a newly read token.
     */
    private <T> void call(Observable<Response<T>> call, Runnable retry, Consumer<Response<T>> onReply) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mView != null) mView.showProgress(false);
                    if (response.code() == 406) {
                        SessionObserver sessionObserver = new SessionObserver();
                        sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ok -> new Handler(Looper.getMainLooper()).postDelayed(retry, 1000), e -> { });
                        sessionApiCall.getNewSession(service, sessionObserver);
                    } else {
                        onReply.accept(response);
                    }
                }, e -> {
                    if (mView != null) mView.showProgress(false);
                });
    }

    @Override
    public void getPostById(String postId) {
        // Shown here and hidden in call() by whatever reply or error arrives.
        if (mView != null) mView.showProgress(true);
        call(service.getPostById(token(), Constants.LANGUAGE, postId), () -> getPostById(postId), r -> {
            if (r.code() == 200 && mView != null) mView.setData(r.body().getData());
        });
    }

    /** The products tagged in a post, from the shop's service that the activity holds. */
    void callProductsAPi(EcomPythonService ecom, ArrayList<String> productIds) {
        // The ids are joined with commas, so ["a", "b"] is sent as "a,b". The repeat after a 406
        // uses the same shop service.
        call(ecom.getProducts(token(), android.text.TextUtils.join(",", productIds)), () -> callProductsAPi(ecom, productIds), r -> {
            if (r.code() == 200 && mView != null) mView.showProducts(r.body().getData().getData());
        });
    }

    @Override
    public void like(String postId) {
        call(service.like(token(), Constants.LANGUAGE, body("postId", postId)), () -> like(postId), r -> {
            if (mView != null) mView.liked(true, r.code() != 200, postId);
            // Published only on a 200 reply. The view, by contrast, is called on every reply, with
            // the error flag set.
            if (r.code() == 200) postObserver.postLikeUnlikeObject(new PostUpdateData(true, postId));
        });
    }

    @Override
    public void unlike(String postId) {
        call(service.unlike(token(), Constants.LANGUAGE, body("postId", postId)), () -> unlike(postId), r -> {
            if (mView != null) mView.liked(false, r.code() != 200, postId);
            if (r.code() == 200) postObserver.postLikeUnlikeObject(new PostUpdateData(false, postId));
        });
    }

    @Override
    public void follow(String userId) {
        call(service.follow(token(), Constants.LANGUAGE, body("followingId", userId)), () -> follow(userId), r -> {
            // Follow succeeds only with 201, unfollow only with 200; other codes leave the view
            // unchanged.
            if (r.code() == 201 && mView != null) mView.followed(userId, true);
        });
    }

    @Override
    public void unfollow(String userId) {
        call(service.unfollow(token(), Constants.LANGUAGE, body("followingId", userId)), () -> unfollow(userId), r -> {
            if (r.code() == 200 && mView != null) mView.followed(userId, false);
        });
    }

    @Override
    public void deletePost(String postId) {
        call(service.deletePost(token(), Constants.LANGUAGE, postId), () -> deletePost(postId), r -> {
            if (r.code() == 200) {
                // Published before the view is told, and even when no view is attached.
                postObserver.postData(true);
                if (mView != null) {
                    mView.showMessage(null, R.string.deleted);
                    // In SocialDetailActivity this closes the screen.
                    mView.deleted(postId);
                }
            }
        });
    }

    @Override
    public void getReportReasons() {
        call(service.getReportReasons(token(), Constants.LANGUAGE), this::getReportReasons, r -> {
            if (r.code() != 200 || mView == null) return;
            try {
                // The raw body is read as text and its "data" array is converted to strings; for
                // example {"data":["a","b"]} gives two reasons. A failure while parsing is
                // printed, and the view's list is left as it was.
                JsonObject object = new Gson().fromJson(r.body().string(), JsonObject.class);
                ArrayList<String> reasons = new Gson().fromJson(object.get("data"), new TypeToken<ArrayList<String>>() {
                }.getType());
                mView.addToReportList(reasons);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void reportPost(String postId, String reason, String message) {
        Map<String, Object> map = body("postId", postId);
        map.put("reason", reason);
        map.put("message", message);
        call(service.reportPost(token(), Constants.LANGUAGE, map), () -> reportPost(postId, reason, message), r -> {
            if (mView == null) return;
            // Only 200 and 409 produce a message; any other code ends silently.
            if (r.code() == 200) mView.showMessage(null, R.string.reported_post);
            else if (r.code() == 409) mView.showMessage(null, R.string.already_reported_post);
        });
    }

    /** Paid from the user's coin wallet (type: 1 unlock, 2 subscribe, 3 tip); 402: it is short. */
    private void pay(Data data, int type, Object amount, Runnable paid) {
        // amount is an Object because tips pass the chosen string while unlock and subscribe pass
        // an int. Both go into the request body as they are.
        Map<String, Object> map = body("postId", data.getPostId());
        map.put("type", type);
        map.put("amount", amount);
        call(service.payForPost(token(), Constants.LANGUAGE, map), () -> pay(data, type, amount, paid), r -> {
            // paid runs only with a view attached, so the callbacks below may use mView directly.
            if (r.code() == 200 && mView != null) paid.run();
            else if (r.code() == 402 && mView != null) mView.insufficientBalance();
        });
    }

    @Override
    public void payForPost(Data data, int amount, boolean payToView) {
        // Position 0 is passed because the detail list holds a single card; the activity reloads
        // the post whatever the position.
        pay(data, 1, amount, () -> mView.onPostPurchased(data, 0));
    }

    @Override
    public void subscribeProfile(Data data, int amount) {
        pay(data, 2, amount, () -> mView.onUserSubscribed(data, 0));
    }

    @Override
    public void sendTipRequest(Data data, String time, String amount, int pos) {
        // amount is one of the activity's TIPS strings and is passed back for the tip label.
        pay(data, 3, amount, () -> mView.sendTipSuccess(data, amount, pos));
    }
}
