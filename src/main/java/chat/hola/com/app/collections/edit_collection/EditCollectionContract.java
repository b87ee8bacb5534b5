/*
 * Splits the edit screen into a view that shows progress and closes on success, and a presenter
 * that sends the edit or the delete for a collection id.
 */
package chat.hola.com.app.collections.edit_collection;

import chat.hola.com.app.Utilities.BaseView;

/**
 * Renaming, recovering or deleting a collection.
 */
public interface EditCollectionContract {
    interface View extends BaseView {
        void showProgress(boolean show);

        void collectionEdited();

        void deletedCollection();
    }

    interface Presenter {
        void editCollection(String collectionId, String name, String coverImage);

        void deleteCollection(String collectionId);
    }
}
