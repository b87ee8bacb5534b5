/*
 * Wires the landing activity's object graph for Dagger. The activity itself serves as the
 * contract's View, LandingPresenter serves as its Presenter, and each hosted fragment gets its own
 * injector. Both bindings are activity scoped, so one activity component holds a single presenter
 * instance and a single view.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.home.comment.CommentFragment;
import chat.hola.com.app.home.comment.CommentFragmentModule;
import chat.hola.com.app.elvovel.StreamsFragment;
import chat.hola.com.app.elvovel.groupstreaming.streams.GroupStreamsFragment;
import chat.hola.com.app.elvovel.groupstreaming.streams.GroupStreamsModule;
import chat.hola.com.app.home.connect.ConnectFragment;
import chat.hola.com.app.home.contact.ContactFragment;
import chat.hola.com.app.home.live.LiveUsersFragment;
import chat.hola.com.app.home.live.LiveUsersFragmentModule;
import chat.hola.com.app.home.home.HomeFragment;
import chat.hola.com.app.home.popular.PopularFragment;
import chat.hola.com.app.home.profile.ProfileFragment;
import chat.hola.com.app.home.trending.TrendingFragment;
import chat.hola.com.app.home.xclusive.XclusiveFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Binds the landing screen's view and presenter and contributes the injectors of the fragments it
 * hosts. The other fragments of LandingModule_* (comment, collection, pending, purchase, streams,
 * group streams) join here with their own parts.
 */
@Module
public interface LandingModule {

    @ActivityScoped
    @Binds
    LandingContract.View view(LandingActivity activity);

    @ActivityScoped
    @Binds
    LandingContract.Presenter presenter(LandingPresenter presenter);

    /**
     * Each contributed injector becomes a fragment-scoped subcomponent. A fragment receives its
     * fields only when it calls support injection, as FollowingFrag does in onAttach.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    HomeFragment homeFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    PopularFragment popularFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    XclusiveFragment xclusiveFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    TrendingFragment trendingFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    ConnectFragment connectFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    ContactFragment contactFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    ProfileFragment profileFragment();

    /**
     * The listed module's bindings are installed only in this fragment's subcomponent, so the
     * other fragments registered here cannot see them.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = CommentFragmentModule.class)
    CommentFragment commentFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    StreamsFragment streamsFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = GroupStreamsModule.class)
    GroupStreamsFragment groupStreamsFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = LiveUsersFragmentModule.class)
    LiveUsersFragment liveUsersFragment();
}
