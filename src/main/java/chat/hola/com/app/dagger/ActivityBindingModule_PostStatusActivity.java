/*
 * Registers a Dagger subcomponent that injects PostStatusActivity as a child of the component
 * installing this module; the subcomponent has no modules of its own.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.poststatus.PostStatusActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers PostStatusActivity's subcomponent with the application graph.
 */
@dagger.Module(subcomponents = ActivityBindingModule_PostStatusActivity.PostStatusActivitySubcomponent.class)
public abstract class ActivityBindingModule_PostStatusActivity {
    private ActivityBindingModule_PostStatusActivity() {
    }

    @ActivityScoped
    @Subcomponent
    public interface PostStatusActivitySubcomponent extends AndroidInjector<PostStatusActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PostStatusActivity> {
        }
    }
}
