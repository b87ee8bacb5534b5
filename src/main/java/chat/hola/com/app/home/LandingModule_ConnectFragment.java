/*
 * Holds the subcomponent that injects ConnectFragment. Any component that includes this module can
 * then hand out that fragment's AndroidInjector.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.home.connect.ConnectFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = LandingModule_ConnectFragment.ConnectFragmentSubcomponent.class)
public abstract class LandingModule_ConnectFragment {
  /**
   * The private constructor keeps this holder of module metadata from being instantiated.
   */
  private LandingModule_ConnectFragment() {}

  @FragmentScoped
  @Subcomponent
  public interface ConnectFragmentSubcomponent extends AndroidInjector<ConnectFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConnectFragment> {}
  }
}
