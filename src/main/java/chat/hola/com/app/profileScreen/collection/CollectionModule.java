/*
 * Binds CollectionPresenter as the CollectionContract.Presenter, with one instance per fragment
 * scope.
 */
package chat.hola.com.app.profileScreen.collection;

import chat.hola.com.app.dagger.FragmentScoped;

import dagger.Binds;
import dagger.Module;

@Module
public interface CollectionModule {
    @FragmentScoped
    @Binds
    CollectionContract.Presenter presenter(CollectionPresenter presenter);
}
