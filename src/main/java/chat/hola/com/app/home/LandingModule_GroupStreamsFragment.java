/*
 * Ties GroupStreamsFragment to a fragment-scoped Dagger subcomponent built from
 * GroupStreamsModule, so each injector instance keeps its own set of scoped objects.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.elvovel.groupstreaming.streams.GroupStreamsFragment;
import chat.hola.com.app.elvovel.groupstreaming.streams.GroupStreamsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = LandingModule_GroupStreamsFragment.GroupStreamsFragmentSubcomponent.class)
public abstract class LandingModule_GroupStreamsFragment {
    private LandingModule_GroupStreamsFragment() {
    }

    /**
     * FragmentScoped bindings are cached per subcomponent instance, not shared with the parent
     * graph or with other fragments' injectors.
     */
    @FragmentScoped
    @Subcomponent(modules = GroupStreamsModule.class)
    public interface GroupStreamsFragmentSubcomponent extends AndroidInjector<GroupStreamsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GroupStreamsFragment> {

        }
    }
}
