/*
 * Sends the profile screen's requests to HowdooService and turns each answer into a call on the
 * view. Every request runs on the IO scheduler and reports on the main thread. A 200 is parsed
 * from the JSON "data" field, a 406 reports an expired session, other codes show a generic error,
 * and a thrown error, including a parse failure inside the success handler, reports no connection.
 * The last loaded profile is kept so that follow and unfollow can update its status and count, or
 * send the stored values back when a call fails.
 */
package chat.hola.com.app.profileScreen;

import android.content.Context;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.models.PostObserver;
import chat.hola.com.app.profileScreen.model.Data;

import com.google.gson.Gson;
import com.lanrato.app.R;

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
 * Loads a profile and follows or unfollows its user. Its fields are set by ProfilePresenter_Factory
 * after construction.
 */
public class ProfilePresenter implements ProfileContract.Presenter {
    @Inject
    ProfileContract.View view;
    @Inject
    HowdooService service;
    @Inject
    NetworkConnector networkConnector;
    @Inject
    Context context;
    @Inject
    PostObserver postObserver;
    @Inject
    SessionManager sessionManager;

    /**
     * Null until a profile load succeeds. A successful follow changes it in place, and a failed
     * one reads it back.
     */
    private Data data;

    @Inject
    public ProfilePresenter() {
    }

    @Override
    public void loadProfileData() {
        // Both loads go through load(), so the signed-in user's profile and another member's
        // profile are handled in the same way; only the endpoint differs.
        load(service.getUserProfile(AppController.getInstance().getApiToken(), Constants.LANGUAGE));
    }

    @Override
    public void loadMemberData(String userId) {
        load(service.getMemberProfile(AppController.getInstance().getApiToken(), Constants.LANGUAGE, userId));
    }

    private void load(Observable<Response<ResponseBody>> call) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200) {
                        // Only the "data" object of the answer is mapped to Data. The body stream
                        // can be read just once, so it is turned into a string here and nowhere
                        // else.
                        data = new Gson().fromJson(new JSONObject(response.body().string()).getJSONObject("data").toString(), Data.class);
                        view.showProfileData(data);
                    } else if (response.code() == 406) {
                        view.sessionExpired();
                    } else {
                        view.showMessage(null, R.string.profile_error);
                    }
                }, e -> view.isInternetAvailable(false));
    }

    @Override
    public void follow(String userId) {
        followCall(userId, true);
    }

    @Override
    public void unfollow(String userId) {
        followCall(userId, false);
    }

    /** The button shows the new state at once; a failed call puts the old one back. */
    private void followCall(String userId, boolean follow) {
        Map<String, Object> body = new HashMap<>();
        body.put("followingId", userId);
        String token = AppController.getInstance().getApiToken();
        (follow ? service.followUser(token, Constants.LANGUAGE, body) : service.unfollowUser(token, Constants.LANGUAGE, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200) {
                        // Worked numbers: with 10 followers, a successful follow gives 11 and an
                        // unfollow gives 9. With no profile loaded, the view is told 0.
                        int followers = data == null ? 0 : data.getFollowersCount() + (follow ? 1 : -1);
                        if (data != null) {
                            data.setFollowStatus(follow ? 1 : 0);
                            data.setFollowersCount(followers);
                        }
                        view.followStatusChanged(follow ? 1 : 0, followers);
                        // Publishes true on PostObserver after every successful follow or
                        // unfollow, as AddChannelActivity does after it creates a channel.
                        postObserver.postData(true);
                    } else {
                        // A 406 first reports the expired session. In either case, data was not
                        // changed, so it still holds the status and count from before the tap.
                        if (response.code() == 406) view.sessionExpired();
                        if (data != null) view.followStatusChanged(data.getFollowStatus(), data.getFollowersCount());
                    }
                }, e -> {
                    view.isInternetAvailable(false);
                    if (data != null) view.followStatusChanged(data.getFollowStatus(), data.getFollowersCount());
                });
    }

    @Override
    public void loadPosts(String type, String userId) {
        // Always passes the fixed arguments 0 and 60. No paging state is kept, so every call asks
        // for the same range.
        service.getProfilePosts(AppController.getInstance().getApiToken(), Constants.LANGUAGE, type, userId, 0, 60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200) {
                        // The "data" array is mapped to the home model's Data and wrapped as a
                        // fixed-size list. The type is passed back so the view knows which tab the
                        // posts belong to.
                        view.showPosts(type, java.util.Arrays.asList(new Gson().fromJson(
                                new JSONObject(response.body().string()).getJSONArray("data").toString(),
                                chat.hola.com.app.home.model.Data[].class)));
                    } else if (response.code() == 406) {
                        view.sessionExpired();
                    } else {
                        view.showMessage(null, R.string.profile_error);
                    }
                }, e -> view.isInternetAvailable(false));
    }
}
