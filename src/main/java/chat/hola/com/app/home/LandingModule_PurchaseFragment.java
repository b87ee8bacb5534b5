/*
 * Supplies the subcomponent through which PurchaseFragment receives its dependencies, combining
 * PurchaseModule with whatever the parent component that installs this module can provide.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.profileScreen.purchase.PurchaseFragment;
import chat.hola.com.app.profileScreen.purchase.PurchaseModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = LandingModule_PurchaseFragment.PurchaseFragmentSubcomponent.class)
public abstract class LandingModule_PurchaseFragment {
    private LandingModule_PurchaseFragment() {
    }

    @FragmentScoped
    @Subcomponent(modules = PurchaseModule.class)
    public interface PurchaseFragmentSubcomponent extends AndroidInjector<PurchaseFragment> {
        /**
         * The empty body is enough, because AndroidInjector.Builder already defines seeding with
         * the fragment and building the injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PurchaseFragment> {

        }
    }
}
