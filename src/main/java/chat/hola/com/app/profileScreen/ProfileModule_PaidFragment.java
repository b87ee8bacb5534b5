/*
 * Registers a fragment-scoped subcomponent that injects PaidFragment, with PaidModule supplying
 * the bindings for each fragment's injector.
 */
package chat.hola.com.app.profileScreen;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.profileScreen.paid.PaidFragment;
import chat.hola.com.app.profileScreen.paid.PaidModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ProfileModule_PaidFragment.PaidFragmentSubcomponent.class)
public abstract class ProfileModule_PaidFragment {

  /**
   * The private constructor blocks instantiation, because only the annotations matter.
   */
  private ProfileModule_PaidFragment() {}

  @FragmentScoped
  @Subcomponent(modules = PaidModule.class)
  public interface PaidFragmentSubcomponent extends AndroidInjector<PaidFragment> {

    /**
     * The builder receives the PaidFragment instance as the seed for its own subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaidFragment> {}
  }
}
