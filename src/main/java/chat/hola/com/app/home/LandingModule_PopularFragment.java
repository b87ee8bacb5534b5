/*
 * Registers the subcomponent that injects PopularFragment, so a component that includes this
 * module can supply that fragment's AndroidInjector.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.home.popular.PopularFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = LandingModule_PopularFragment.PopularFragmentSubcomponent.class)
public abstract class LandingModule_PopularFragment {
  /**
   * The private constructor means this holder of module metadata is never instantiated.
   */
  private LandingModule_PopularFragment() {}

  @FragmentScoped
  @Subcomponent
  public interface PopularFragmentSubcomponent extends AndroidInjector<PopularFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PopularFragment> {}
  }
}
