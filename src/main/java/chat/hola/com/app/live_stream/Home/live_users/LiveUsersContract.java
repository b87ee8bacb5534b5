package chat.hola.com.app.live_stream.Home.live_users;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * The screen of the users who are live now (LiveUsersActivity) and its presenter.
 */
public interface LiveUsersContract {
    interface View {
        /** The followed users live now (streamId, userId, userName, streamType, viewers). */
        void showBroadcasters(List<JsonObject> broadcasters);
    }

    interface Presenter {
        void loadBroadcasters();
    }
}
