/*
 * Declares the Dagger subcomponent that performs field injection into PendingPostFragment using
 * PendingPostModule; the outer module class is abstract and declares no bindings of its own.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.profileScreen.pending.PendingPostFragment;
import chat.hola.com.app.profileScreen.pending.PendingPostModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = LandingModule_PendingPostFragment.PendingPostFragmentSubcomponent.class)
public abstract class LandingModule_PendingPostFragment {
    private LandingModule_PendingPostFragment() {
    }

    /**
     * If PendingPostModule marks a binding with a scope other than FragmentScoped, Dagger rejects
     * the graph at build time.
     */
    @FragmentScoped
    @Subcomponent(modules = PendingPostModule.class)
    public interface PendingPostFragmentSubcomponent extends AndroidInjector<PendingPostFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PendingPostFragment> {

        }
    }
}
