/*
 * Declares a Dagger module whose only content is a subcomponent that injects a CollectionFragment,
 * using bindings from CollectionModule under the fragment scope.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.profileScreen.collection.CollectionFragment;
import chat.hola.com.app.profileScreen.collection.CollectionModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = LandingModule_CollectionFragment.CollectionFragmentSubcomponent.class)
public abstract class LandingModule_CollectionFragment {
    /**
     * The private constructor keeps the module from being instantiated, since it carries only
     * annotations.
     */
    private LandingModule_CollectionFragment() {
    }

    @FragmentScoped
    @Subcomponent(modules = CollectionModule.class)
    public interface CollectionFragmentSubcomponent extends AndroidInjector<CollectionFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CollectionFragment> {

        }
    }
}
