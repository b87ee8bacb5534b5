package io.elvovel.groupstreaming.ui.users;

import java.util.ArrayList;

/**
 * The interface Users contract.
 */
public interface UsersContract {
  /**
   * The interface View.
   */
  interface View {
    /**
     * On users data received.
     *
     * @param data the data
     * @param noError the no error
     */
    void onUsersDataReceived(ArrayList<UsersModel> data, boolean noError);

    /**
     * On error.
     *
     * @param error the error message
     */
    void onError(String error);
  }

  /**
   * The interface Presenter.
   */
  interface Presenter {
    /**
     * Request users data.
     *
     * @param pageNumber the page number
     * @param fromSwipeToRefresh the from swipe to refresh
     */
    void requestUsersData(int pageNumber, final boolean fromSwipeToRefresh);

    /**
     * Request users data on scroll.
     *
     * @param pageNumber the page number
     * @param lastVisibleItem the last visible item
     * @param totalItemCount the total item count
     */
    void requestUsersDataOnScroll(int pageNumber, int lastVisibleItem,
        int totalItemCount);
  }
}
