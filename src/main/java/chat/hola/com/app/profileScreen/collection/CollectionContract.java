/*
 * Contract between the collections tab and its presenter, which pages through the user's
 * collections and tells the view what to show.
 */
package chat.hola.com.app.profileScreen.collection;

import chat.hola.com.app.Utilities.BasePresenter;
import chat.hola.com.app.Utilities.BaseView;
import chat.hola.com.app.collections.model.CollectionData;

import java.util.List;

/**
 * The profile tab of the user's collections and its presenter.
 */
public interface CollectionContract {
    interface View extends BaseView {
        /**
         * isRefresh true replaces the shown collections; false appends to them.
         */
        void showCollections(List<CollectionData> collections, boolean isRefresh);

        void isLoading(boolean loading);

        void showEmptyUi(boolean show);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * skip is the number of collections already loaded and limit is the page size.
         */
        void getCollections(int skip, int limit);
    }
}
