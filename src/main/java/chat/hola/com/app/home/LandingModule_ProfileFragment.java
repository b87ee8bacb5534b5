/*
 * Holds the fragment-scoped subcomponent that injects ProfileFragment. A component that lists this
 * module can then inject that fragment's fields.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.home.profile.ProfileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = LandingModule_ProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class LandingModule_ProfileFragment {
  private LandingModule_ProfileFragment() {}

  @FragmentScoped
  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    /**
     * The builder takes the fragment instance through seedInstance and then builds its injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
  }
}
