/*
 * Binds LiveUsersActivity as the contract's View and LiveUsersPresenter as its Presenter, both
 * activity-scoped, so the presenter talks to this screen's activity.
 */
package chat.hola.com.app.live_stream.Home.live_users;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * LiveUsersActivity's view and presenter.
 */
@Module
public abstract class LiveUsersModule {
    @ActivityScoped
    @Binds
    abstract LiveUsersContract.View view(LiveUsersActivity activity);

    @ActivityScoped
    @Binds
    abstract LiveUsersContract.Presenter presenter(LiveUsersPresenter presenter);
}
