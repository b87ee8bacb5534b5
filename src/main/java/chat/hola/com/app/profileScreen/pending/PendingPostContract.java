/*
 * Defines the View and Presenter pair for pending posts. The presenter is attached through
 * BasePresenter and handles paged loading plus like and unlike. The view receives results through
 * showData, loading and empty-state calls, and post-update callbacks.
 */
package chat.hola.com.app.profileScreen.pending;

import chat.hola.com.app.Utilities.BasePresenter;
import chat.hola.com.app.Utilities.BaseView;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostUpdateData;

import java.util.List;

public interface PendingPostContract {
    interface View extends BaseView {
        void showData(List<Data> advertPostList, boolean reachedMaxCount);

        void isLoading(boolean b);

        void updateListOnObserve(PostUpdateData data);

        void updateSavedOnObserve(PostUpdateData postUpdateData);

        void setupRecyclerView();

        void showEmptyUi(boolean b);

        void noData();
    }


    interface Presenter extends BasePresenter<View> {
        void init();

        /**
         * Only like takes a SessionManager; unlike receives the post id alone.
         */
        void like(String postId, SessionManager sessionManager);

        void unlike(String postId);

        void loadData(int page, int itemLimit, boolean showLoader);

        /**
         * Takes the same paging values as loadData, plus a modal id.
         */
        void loadMemberData(String modalId, int page, int itemLimit, boolean showLoader);
    }
}
