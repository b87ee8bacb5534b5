/*
 * Binds the activity as the contract's view, so the presenter's constructor receives the screen it
 * serves.
 */
package chat.hola.com.app.collections.edit_collection;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * EditCollectionActivity as its presenter's view.
 */
@Module
public interface EditCollectionModule {
    @ActivityScoped
    @Binds
    EditCollectionContract.View view(EditCollectionActivity activity);
}
