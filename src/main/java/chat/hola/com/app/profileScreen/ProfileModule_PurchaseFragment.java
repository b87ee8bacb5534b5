/*
 * Registers a fragment-scoped subcomponent that injects PurchaseFragment, whose per-fragment
 * bindings come from PurchaseModule.
 */
package chat.hola.com.app.profileScreen;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.profileScreen.purchase.PurchaseFragment;
import chat.hola.com.app.profileScreen.purchase.PurchaseModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ProfileModule_PurchaseFragment.PurchaseFragmentSubcomponent.class)
public abstract class ProfileModule_PurchaseFragment {

  /**
   * The private constructor blocks instantiation, because the class only carries the module
   * annotation.
   */
  private ProfileModule_PurchaseFragment() {}

  @FragmentScoped
  @Subcomponent(modules = PurchaseModule.class)
  public interface PurchaseFragmentSubcomponent extends AndroidInjector<PurchaseFragment> {

    /**
     * The builder is seeded with the PurchaseFragment being injected before the subcomponent is
     * created.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PurchaseFragment> {}
  }
}
