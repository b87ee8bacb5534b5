/*
 * Holds the subcomponent that injects HomeFragment and gives it fragment scope for as long as that
 * injector lives.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.home.home.HomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = LandingModule_HomeFragment.HomeFragmentSubcomponent.class)
public abstract class LandingModule_HomeFragment {
  private LandingModule_HomeFragment() {}

  @FragmentScoped
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    /**
     * The builder is seeded with the fragment instance, then builds the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
