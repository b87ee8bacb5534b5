/*
 * Holds one user's display data, copied from a MultiLiveUsersModel.User, plus a selected flag that
 * starts false and changes only through setSelected.
 */
package chat.hola.com.app.elvovel.groupstreaming.multilive;

public class MultiLiveSelectMembersModel {
    private String userName, userIdentifier, userProfilePic, userId;
    private boolean selected;
    private int followStatus;

    /**
     * Copies the five values once, at construction, so later changes to the source User object do
     * not show up here.
     */
    MultiLiveSelectMembersModel(MultiLiveUsersModel.User data) {
        userId = data.getUserId();
        userName = data.getUserName();
        userIdentifier = data.getUserIdentifier();
        userProfilePic = data.getUserProfilePic();
        followStatus = data.getFollowStatus();
    }

    String getUserIdentifier() {
        return userIdentifier;
    }

    String getUserName() {
        return userName;
    }

    String getUserProfilePic() {
        return userProfilePic;
    }

    boolean isSelected() {
        return selected;
    }

    void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public String getUserId() {
        return userId;
    }
}
