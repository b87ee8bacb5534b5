/*
 * Declares a fragment-scoped Dagger subcomponent that injects a CommentFragment with
 * CommentFragmentModule's bindings. The enclosing module lists it so the parent component can
 * build one per fragment through the nested builder.
 */
package chat.hola.com.app.socialDetail;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.home.comment.CommentFragment;
import chat.hola.com.app.home.comment.CommentFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = SocialDetailModule_CommentFragment.CommentFragmentSubcomponent.class)
public abstract class SocialDetailModule_CommentFragment {
    /**
     * Private constructor: the module is read only for its annotations and is never instantiated.
     */
    private SocialDetailModule_CommentFragment() {
    }

    @FragmentScoped
    @Subcomponent(modules = CommentFragmentModule.class)
    public interface CommentFragmentSubcomponent extends AndroidInjector<CommentFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CommentFragment> {

        }
    }
}
