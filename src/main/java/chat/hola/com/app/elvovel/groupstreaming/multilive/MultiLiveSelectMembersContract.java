package chat.hola.com.app.elvovel.groupstreaming.multilive;

import java.util.ArrayList;

/**
 * MVP View - Presenter contract of the co-host picker of a multi-guest live.
 */
public interface MultiLiveSelectMembersContract {

  interface View {

    void onUsersFetched(ArrayList<MultiLiveUsersModel.User> users);

    void onBroadcastStarted(String streamId);

    void onError(String error);
  }

  interface Presenter {

    /** The users who may co-host: those the user follows or is followed by (search text or all). */
    void fetchUsers(String searchText);

    /** Starts the broadcast with the co-hosts picked. */
    void startBroadcast(String streamDescription, String streamImage, boolean isPublic,
        ArrayList<String> memberIds);
  }
}
