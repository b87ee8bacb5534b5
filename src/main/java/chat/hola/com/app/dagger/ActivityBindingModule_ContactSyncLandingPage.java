/*
 * Registers the landing activity's subcomponent. It combines the landing module, its util module
 * and the shared user module from this package.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingModule;
import chat.hola.com.app.home.LandingUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
        subcomponents = {
                ActivityBindingModule_ContactSyncLandingPage.LandingActivitySubcomponent.class
        }
)
public abstract class ActivityBindingModule_ContactSyncLandingPage {
    // Private so the module cannot be instantiated.
    private ActivityBindingModule_ContactSyncLandingPage() {
    }

    // All three modules share this subcomponent's scope. A scoped binding from any of them is
    // created once per landing activity injection.
    @ActivityScoped
    @Subcomponent(modules = {LandingModule.class, LandingUtilModule.class, UserModule.class})
    public interface LandingActivitySubcomponent extends AndroidInjector<LandingActivity> {
        // The activity passed in becomes available to all three modules.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LandingActivity> {
        }
    }
}
