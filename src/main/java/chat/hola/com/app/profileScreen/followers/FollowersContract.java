package chat.hola.com.app.profileScreen.followers;

import chat.hola.com.app.Utilities.BaseView;
import chat.hola.com.app.profileScreen.model.Data;

import java.util.List;

/**
 * A user's followers or the users they follow, and the follow buttons of the list.
 */
public interface FollowersContract {
    interface View extends BaseView {
        void showUsers(List<Data> users, boolean isRefresh);

        void isLoading(boolean loading);

        /** The follow state of one listed user changed. */
        void followStatusChanged(String userId, int followStatus);
    }

    interface Presenter {
        /** type: followers or following. */
        void loadUsers(String userId, String type, int skip, int limit);

        void follow(String userId);

        void unfollow(String userId);
    }
}
