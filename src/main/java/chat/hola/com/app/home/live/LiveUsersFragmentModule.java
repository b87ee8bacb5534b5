package chat.hola.com.app.home.live;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.live_stream.Home.live_users.LiveUsersContract;
import chat.hola.com.app.live_stream.Home.live_users.LiveUsersPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * LiveUsersFragment's view and presenter: the presenter of LiveUsersActivity, with the fragment as
 * its view.
 */
@Module
public abstract class LiveUsersFragmentModule {
    @FragmentScoped
    @Binds
    abstract LiveUsersContract.View view(LiveUsersFragment fragment);

    @FragmentScoped
    @Binds
    abstract LiveUsersContract.Presenter presenter(LiveUsersPresenter presenter);
}
