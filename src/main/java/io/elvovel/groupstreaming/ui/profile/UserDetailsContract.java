package io.elvovel.groupstreaming.ui.profile;

/**
 * The interface User details contract.
 */
public interface UserDetailsContract {
  /**
   * Calls from the screen into the presenter; results come back through View.
   */
  interface Presenter {

    /**
     * Request user details
     *
     * @param userId the user id
     */
    void requestUserDetails(String userId);

    /**
     * Request user delete.
     *
     * @param userId the user id
     */
    void requestUserDelete(String userId);

    /**
     * Clear user session.
     */
    void clearUserSession();
  }

  /**
   * Callbacks from the presenter. The three flags in onUserDetailsReceived set whether edit,
   * delete and switch are offered.
   */
  interface View {
    /**
     * On user details received.
     *
     * @param name the name
     * @param userIdentifier the user identifier
     * @param userImageUrl the user image url
     * @param canUserEdit whether option to edit it enabled
     * @param canUserDelete whether option to delete it enabled
     * @param canUserSwitch whether option to switch to it enabled
     */
    void onUserDetailsReceived(String name, String userIdentifier, String userImageUrl,
        boolean canUserEdit, boolean canUserDelete, boolean canUserSwitch);

    /**
     * On error.
     *
     * @param errorMessage the error message
     */
    void onError(String errorMessage);

    /**
     * On user deleted.
     */
    void onUserDeleted();
  }
}
