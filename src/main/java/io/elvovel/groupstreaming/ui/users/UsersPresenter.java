/*
 * `requestUsersData` builds a query for `PAGE_SIZE` users, adding the stored `nextPageToken` for
 * any page past 0, and its callback stores the token returned for the following call. A generation
 * counter lets only the newest request's response reach the view. `isLoading` and `isLastPage`
 * gate the loads triggered by scrolling.
 */
package io.elvovel.groupstreaming.ui.users;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.gs.builder.user.FetchUsersQuery;
import io.elvovel.gs.response.user.FetchUsersResult;

import java.util.ArrayList;

/**
 * Fetches the SDK's users page by page: page 0 from the start, each next page with the token the
 * last one gave.
 */
public class UsersPresenter implements UsersContract.Presenter {

  static final int PAGE_SIZE = 20;

  private final UsersContract.View view;
  private String nextPageToken;
  private boolean isLoading, isLastPage;
  private int requestGeneration;

  UsersPresenter(UsersContract.View view) {
    this.view = view;
  }

  @Override
  public void requestUsersData(int pageNumber, boolean fromSwipeToRefresh) {
    // Without a token there is no later page to ask for, which is also the case before the first
    // response arrives.
    if (pageNumber > 0 && nextPageToken == null) {
      return;
    }
    isLoading = true;
    // Example: a refresh issued while page 1 is loading raises the generation from 1 to 2. The
    // late page-1 response sees 1 ≠ 2 and is dropped instead of appending to the refreshed list.
    final int generation = ++requestGeneration;
    FetchUsersQuery.Builder query = new FetchUsersQuery.Builder().setCount(PAGE_SIZE);
    if (pageNumber > 0) {
      query.setPageToken(nextPageToken);
    }
    ElvovelUiSdk.getInstance().getElvovel().fetchUsers(query.build(), (result, error) -> {
      if (generation != requestGeneration) {
        return;
      }
      isLoading = false;
      if (result != null) {
        nextPageToken = result.getPageToken();
        // A null token marks the last page, which stops further scroll loads.
        isLastPage = nextPageToken == null;
        ArrayList<UsersModel> users = new ArrayList<>();
        for (FetchUsersResult.User user : result.getUsers()) {
          users.add(new UsersModel(user));
        }
        view.onUsersDataReceived(users, true);
      } else {
        // When `result` is null, `error` is read without a null check.
        view.onError(error.getErrorMessage());
      }
    });
  }

  @Override
  public void requestUsersDataOnScroll(int pageNumber, int lastVisibleItem, int totalItemCount) {
    // Loads when the last visible row is within two of the end. For example, with 20 rows, a last
    // visible position of 18 triggers the next page.
    if (!isLoading && !isLastPage && lastVisibleItem >= totalItemCount - 2) {
      requestUsersData(pageNumber, false);
    }
  }
}
