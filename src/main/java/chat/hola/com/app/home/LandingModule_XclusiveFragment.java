/*
 * Declares the Dagger subcomponent that injects XclusiveFragment, drawing bindings from
 * XclusiveModule and the parent; scoped objects live for one subcomponent instance.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.home.xclusive.XclusiveFragment;
import chat.hola.com.app.home.xclusive.XclusiveModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = LandingModule_XclusiveFragment.XclusiveFragmentSubcomponent.class)
public abstract class LandingModule_XclusiveFragment {
    private LandingModule_XclusiveFragment() {
    }

    @FragmentScoped
    @Subcomponent(modules = XclusiveModule.class)
    public interface XclusiveFragmentSubcomponent extends AndroidInjector<XclusiveFragment> {
        /**
         * The Builder inherits seedInstance and build from AndroidInjector.Builder, and the seeded
         * fragment becomes bindable inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<XclusiveFragment> {

        }
    }
}
