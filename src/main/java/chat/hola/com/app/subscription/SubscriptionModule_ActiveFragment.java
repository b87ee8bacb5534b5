/*
 * Declares the fragment-scoped subcomponent that injects an ActiveFragment. It is built through
 * AndroidInjector.Builder and listed as a subcomponent of this module, so a graph that includes
 * the module can create it.
 */
package chat.hola.com.app.subscription;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.subscription.active.ActiveFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = SubscriptionModule_ActiveFragment.ActiveFragmentSubcomponent.class)
public abstract class SubscriptionModule_ActiveFragment {
  /**
   * The private constructor stops the holder class from being instantiated; only its annotations
   * and nested types are used.
   */
  private SubscriptionModule_ActiveFragment() {}

  @FragmentScoped
  @Subcomponent
  public interface ActiveFragmentSubcomponent extends AndroidInjector<ActiveFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActiveFragment> {}
  }
}
