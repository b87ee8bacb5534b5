/*
 * Binds the activity itself as AddToCollectionContract.View, so the presenter's constructor
 * receives that activity, shared within the activity scope.
 */
package chat.hola.com.app.collections.add_to_collection;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * AddToCollectionActivity as its presenter's view.
 */
@Module
public interface AddToCollectionModule {
    @ActivityScoped
    @Binds
    AddToCollectionContract.View view(AddToCollectionActivity activity);
}
