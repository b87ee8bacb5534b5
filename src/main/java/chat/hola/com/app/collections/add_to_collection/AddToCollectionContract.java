/*
 * Contract between AddToCollectionActivity and its presenter. The presenter loads the user's
 * collections and adds a post to the picked ones, and reports back through these View callbacks as
 * well as BaseView's messages.
 */
package chat.hola.com.app.collections.add_to_collection;

import chat.hola.com.app.Utilities.BaseView;
import chat.hola.com.app.collections.model.CollectionData;

import java.util.List;

/**
 * Adding a post to some of the user's collections.
 */
public interface AddToCollectionContract {
    interface View extends BaseView {
        void showProgress(boolean show);

        void collectionsFetched(List<CollectionData> collections);

        void successfullyAdded();
    }

    interface Presenter {
        void getCollections();

        void addToCollection(String postId, List<String> collectionIds);
    }
}
