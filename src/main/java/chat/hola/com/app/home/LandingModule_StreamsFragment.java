/*
 * Declares a fragment-scoped subcomponent for StreamsFragment with no modules listed, so every
 * dependency it injects must come from the parent component or an injectable constructor.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.elvovel.StreamsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = LandingModule_StreamsFragment.StreamsFragmentSubcomponent.class)
public abstract class LandingModule_StreamsFragment {
  private LandingModule_StreamsFragment() {}

  @FragmentScoped
  @Subcomponent
  public interface StreamsFragmentSubcomponent extends AndroidInjector<StreamsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StreamsFragment> {}
  }
}
