/*
 * Declares the purchase tab's view-presenter pair. The View takes lists of Data, empty and loading
 * states, and saved-status updates. The Presenter is bound to that View through BasePresenter. It
 * pages data by a last-seen id and a limit, and it handles like and unlike by post id.
 */
package chat.hola.com.app.profileScreen.purchase;

import chat.hola.com.app.Utilities.BasePresenter;
import chat.hola.com.app.Utilities.BaseView;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostUpdateData;

import java.util.List;

public interface PurchaseContract
{
    interface View extends BaseView
    {
        void loadData();

        void setupRecyclerView();

        void showData(List<Data> data, boolean isRefresh);

        void noData();

        void showEmptyUi(boolean isShow);

        void isLoading(boolean isLoaing);

        void updateSavedOnObserve(PostUpdateData status);
    }

    interface Presenter extends BasePresenter<View>
    {
        void init();

        void loadData(int lastSeenId, int limit, boolean showLoader);

        void like(String postId, SessionManager sessionManager);

        void unlike(String postId);
    }
}
