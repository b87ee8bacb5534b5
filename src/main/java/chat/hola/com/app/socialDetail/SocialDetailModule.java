package chat.hola.com.app.socialDetail;

import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.home.comment.CommentFragment;
import chat.hola.com.app.home.comment.CommentFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The post detail's view for its presenter, and the post's comments over it.
 */
@Module
public interface SocialDetailModule {

    @ActivityScoped
    @Binds
    SocialDetailContract.View view(SocialDetailActivity activity);

    @FragmentScoped
    @ContributesAndroidInjector(modules = CommentFragmentModule.class)
    CommentFragment commentFragment();
}
