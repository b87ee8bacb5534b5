/*
 * Dagger module that binds FollowersActivity as the FollowersContract.View injected into
 * FollowersPresenter.
 */
package chat.hola.com.app.profileScreen.followers;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * FollowersActivity as its presenter's view.
 */
@Module
public interface FollowersModule {
    @ActivityScoped
    @Binds
    FollowersContract.View view(FollowersActivity activity);
}
