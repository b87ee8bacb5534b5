/*
 * Runs the like, follow, delete and report requests for the full-size post view (PostFragment) and
 * passes each outcome back to it. Like, unlike, follow and unfollow go through call(). There, a
 * 406 reply fetches a new session and repeats the same method a second later, and any other reply
 * reaches the method's handler. Delete and report subscribe PostPresenter$3 and PostPresenter$4
 * directly; their session repeat goes through observers such as PostPresenter$3$1.
 */
package chat.hola.com.app.socialDetail;

import android.os.Handler;
import android.os.Looper;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.models.SessionObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * A post shown full size (PostFragment): its like, its author's follow, its delete
 * (PostPresenter$3) and report (PostPresenter$4).
 */
class PostPresenter {
    /**
     * Every handler checks this for null before using it, so a reply that arrives while it is null
     * is dropped.
     */
    PostFragment view;
    HowdooService service;
    SessionApiCall sessionApiCall = new SessionApiCall();

    PostPresenter(PostFragment view, HowdooService service) {
        this.view = view;
        this.service = service;
    }

    /**
     * Read again on each request, so a repeat after a new session reads the token afresh.
     */
    private static String token() {
        return AppController.getInstance().getApiToken();
    }

    private static Map<String, Object> body(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * The request runs on the io scheduler and its reply is handled on the main thread. A 406
     * reply never reaches onReply; instead retry runs one second after the new session succeeds,
     * and a session failure ends the attempt. A repeat that gets 406 again starts the same cycle.
     */
    private <T> void call(Observable<Response<T>> call, Runnable retry, Consumer<Response<T>> onReply) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 406) {
                        SessionObserver sessionObserver = new SessionObserver();
                        sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ok -> new Handler(Looper.getMainLooper()).postDelayed(retry, 1000), e -> { });
                        sessionApiCall.getNewSession(service, sessionObserver);
                    } else {
                        onReply.accept(response);
                    }
                }, e -> {
                    e.printStackTrace();
                    // A network error becomes a 500 reply with an empty body, so handlers that
                    // test for 200 or 201 treat it as a failure.
                    onReply.accept(Response.error(500, ResponseBody.create(null, "")));
                });
    }

    void like(String postId) {
        call(service.like(token(), Constants.LANGUAGE, body("postId", postId)), () -> like(postId), r -> {
            // The second argument flags an error. For example, a 200 reply gives liked(true,
            // false) and a 500 gives liked(true, true).
            if (view != null) view.liked(true, r.code() != 200);
        });
    }

    void unlike(String postId) {
        call(service.unlike(token(), Constants.LANGUAGE, body("postId", postId)), () -> unlike(postId), r -> {
            if (view != null) view.liked(false, r.code() != 200);
        });
    }

    void follow(String userId) {
        call(service.follow(token(), Constants.LANGUAGE, body("followingId", userId)), () -> follow(userId), r -> {
            // Only a 201 reply reports the author as followed; a 200 reply counts as not followed.
            if (view != null) view.followed(r.code() == 201);
        });
    }

    void unfollow(String userId) {
        call(service.unfollow(token(), Constants.LANGUAGE, body("followingId", userId)), () -> unfollow(userId), r -> {
            // Any reply other than 200, including the 500 made from a network error, reports the
            // author as still followed.
            if (view != null) view.followed(r.code() != 200);
        });
    }

    /**
     * This path does not use call(). The subscribed observer takes the postId so that, after a new
     * session, the same post can be deleted again.
     */
    void deletePost(String postId) {
        service.deletePost(token(), Constants.LANGUAGE, postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostPresenter$3(this, postId));
    }

    void reportPost(String postId, String reason, String message) {
        Map<String, Object> map = body("postId", postId);
        map.put("reason", reason);
        map.put("message", message);
        // postId, reason and message are all passed to the observer so that the identical report
        // can be sent again.
        service.reportPost(token(), Constants.LANGUAGE, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostPresenter$4(this, postId, reason, message));
    }
}
