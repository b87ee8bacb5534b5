/*
 * Declares the fragment-scoped subcomponent that injects a CancelledFragment. It is built through
 * AndroidInjector.Builder and registered on this module, so a graph that includes the module can
 * create one injector per fragment.
 */
package chat.hola.com.app.subscription;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.subscription.cancelled.CancelledFragment;
import chat.hola.com.app.subscription.cancelled.CancelledModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = SubscriptionModule_CancelledFragment.CancelledFragmentSubcomponent.class)
public abstract class SubscriptionModule_CancelledFragment {
  private SubscriptionModule_CancelledFragment() {}

  @FragmentScoped
  @Subcomponent(modules = CancelledModule.class)
  public interface CancelledFragmentSubcomponent extends AndroidInjector<CancelledFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CancelledFragment> {}
  }
}
