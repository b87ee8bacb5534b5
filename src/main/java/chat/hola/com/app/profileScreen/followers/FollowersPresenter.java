/*
 * Presenter that fetches one page of followers or followees and sends follow or unfollow requests.
 * Replies arrive on the main thread and go to the injected view. The list spinner starts before a
 * fetch and stops on both reply and failure. Follow calls report the resulting status back to the
 * view, and on success they also publish through postObserver.
 */
package chat.hola.com.app.profileScreen.followers;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.models.PostObserver;
import chat.hola.com.app.profileScreen.model.Data;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Loads a page of followers or followees and follows or unfollows a listed user.
 */
public class FollowersPresenter implements FollowersContract.Presenter {
    @Inject
    FollowersContract.View view;
    @Inject
    HowdooService service;
    @Inject
    NetworkConnector networkConnector;
    @Inject
    PostObserver postObserver;

    @Inject
    public FollowersPresenter() {
    }

    @Override
    public void loadUsers(String userId, String type, int skip, int limit) {
        view.isLoading(true);
        String token = AppController.getInstance().getApiToken();
        // Only "following" selects the followees endpoint; any other type lists followers.
        Observable<Response<ResponseBody>> call = "following".equals(type)
                ? service.getFollowees(token, Constants.LANGUAGE, userId, skip, limit)
                : service.getFollowers(token, Constants.LANGUAGE, userId, skip, limit);
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.isLoading(false);
                    if (response.code() == 200) {
                        // The "data" array of the JSON body is parsed into Data objects. skip == 0
                        // tells the view to replace its list rather than append.
                        view.showUsers(Arrays.asList(new Gson().fromJson(
                                new JSONObject(response.body().string()).getJSONArray("data").toString(), Data[].class)), skip == 0);
                    } else if (response.code() == 406) {
                        view.sessionExpired();
                    }
                }, e -> {
                    view.isLoading(false);
                    view.isInternetAvailable(false);
                });
    }

    @Override
    public void follow(String userId) {
        followCall(userId, true);
    }

    @Override
    public void unfollow(String userId) {
        followCall(userId, false);
    }

    /**
     * Shared by follow and unfollow. The only difference is the endpoint, and both send the target
     * as "followingId".
     */
    private void followCall(String userId, boolean follow) {
        Map<String, Object> body = new HashMap<>();
        body.put("followingId", userId);
        String token = AppController.getInstance().getApiToken();
        (follow ? service.followUser(token, Constants.LANGUAGE, body) : service.unfollowUser(token, Constants.LANGUAGE, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200) {
                        // On success the row's status becomes 1 after a follow or 0 after an
                        // unfollow, and true is published through postObserver.
                        view.followStatusChanged(userId, follow ? 1 : 0);
                        postObserver.postData(true);
                    } else {
                        // On a non-200 reply the row reverts to its status before the tap. For
                        // example, a failed unfollow sets it back to 1, which re-checks the
                        // toggle.
                        view.followStatusChanged(userId, follow ? 0 : 1);
                    }
                }, e -> {
                    // A failed call also reverts the row and shows the network error view.
                    view.followStatusChanged(userId, follow ? 0 : 1);
                    view.isInternetAvailable(false);
                });
    }
}
