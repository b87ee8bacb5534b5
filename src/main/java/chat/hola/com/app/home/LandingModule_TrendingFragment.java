/*
 * Registers the subcomponent that injects TrendingFragment, so a component that includes this
 * module can hand out that fragment's AndroidInjector.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.home.trending.TrendingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = LandingModule_TrendingFragment.TrendingFragmentSubcomponent.class)
public abstract class LandingModule_TrendingFragment {
  private LandingModule_TrendingFragment() {}

  @FragmentScoped
  @Subcomponent
  public interface TrendingFragmentSubcomponent extends AndroidInjector<TrendingFragment> {
    /**
     * The builder is seeded with the fragment instance and then builds the injector with fragment
     * scope.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TrendingFragment> {}
  }
}
