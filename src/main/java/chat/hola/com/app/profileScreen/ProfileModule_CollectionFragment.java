/*
 * Registers a fragment-scoped subcomponent that injects CollectionFragment, so the parent graph
 * can build a per-fragment injector whose bindings come from CollectionModule.
 */
package chat.hola.com.app.profileScreen;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.profileScreen.collection.CollectionFragment;
import chat.hola.com.app.profileScreen.collection.CollectionModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ProfileModule_CollectionFragment.CollectionFragmentSubcomponent.class)
public abstract class ProfileModule_CollectionFragment {

  /**
   * The private constructor means the abstract holder is never instantiated; it exists only to
   * carry the subcomponent declaration.
   */
  private ProfileModule_CollectionFragment() {}

  @FragmentScoped
  @Subcomponent(modules = CollectionModule.class)
  public interface CollectionFragmentSubcomponent extends AndroidInjector<CollectionFragment> {

    /**
     * The parent graph uses this builder to seed the subcomponent with the fragment instance
     * before it is built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CollectionFragment> {}
  }
}
