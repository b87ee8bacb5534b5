/*
 * Declares a fragment-scoped subcomponent for LiveUsersFragment with LiveUsersFragmentModule
 * installed. That module's bindings exist only while this fragment is being injected, and they
 * last as long as its subcomponent.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.home.live.LiveUsersFragment;
import chat.hola.com.app.home.live.LiveUsersFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects LiveUsersFragment, the live tab's first page.
 */
@dagger.Module(subcomponents = LandingModule_LiveUsersFragment.LiveUsersFragmentSubcomponent.class)
public abstract class LandingModule_LiveUsersFragment {
  private LandingModule_LiveUsersFragment() {}

  @FragmentScoped
  @Subcomponent(modules = LiveUsersFragmentModule.class)
  public interface LiveUsersFragmentSubcomponent extends AndroidInjector<LiveUsersFragment> {
    /**
     * The builder is seeded with the fragment instance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LiveUsersFragment> {}
  }
}
