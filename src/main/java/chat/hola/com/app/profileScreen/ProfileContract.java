package chat.hola.com.app.profileScreen;

import chat.hola.com.app.Utilities.BaseView;
import chat.hola.com.app.profileScreen.model.Data;

import java.util.List;

/**
 * A profile screen (ProfileActivity for any user, the Profile tab of the home for the signed-in
 * one) and its presenter.
 */
public interface ProfileContract {
    interface View extends BaseView {
        /** The profile arrived (or changed): the header shows it. */
        void showProfileData(Data data);

        /** The follow state of the shown user changed (followStatus 1: followed). */
        void followStatusChanged(int followStatus, int followersCount);

        /** The posts of one tab (posts, tagged, liked, channels) arrived. */
        void showPosts(String type, List<chat.hola.com.app.home.model.Data> posts);
    }

    interface Presenter {
        /** The signed-in user's profile. */
        void loadProfileData();

        /** Another user's profile. */
        void loadMemberData(String userId);

        void follow(String userId);

        void unfollow(String userId);

        /** A user's posts of one tab (posts, tagged, liked, channels); null: the signed-in user's. */
        void loadPosts(String type, String userId);
    }
}
