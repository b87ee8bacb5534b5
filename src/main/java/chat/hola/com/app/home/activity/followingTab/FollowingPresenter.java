/*
 * Fetches the activity feed with the argument "following". The outcome goes to the View given for
 * that one call, which is not stored.
 */
package chat.hola.com.app.home.activity.followingTab;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.friends.JsonCall;
import chat.hola.com.app.home.activity.followingTab.model.Following;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads what the users the user follows did.
 */
public class FollowingPresenter {
    private final HowdooService service;

    @Inject
    public FollowingPresenter(HowdooService service) {
        this.service = service;
    }

    public void loadFollowing(View view) {
        // On success Gson parses the data array into Following objects. On failure only the
        // message reaches the view, and the code is ignored.
        JsonCall.run(service.getActivities(AppController.getInstance().getApiToken(), Constants.LANGUAGE, "following"),
                json -> view.showFollowing(new Gson().fromJson(json.getJSONArray("data").toString(),
                        new TypeToken<List<Following>>() {
                        }.getType())),
                (code, message) -> view.loadFailed(message));
    }

    /**
     * FollowingFrag implements this interface to receive the feed or the failure message.
     */
    public interface View {
        void showFollowing(List<Following> following);

        void loadFailed(String message);
    }
}
