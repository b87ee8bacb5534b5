/*
 * Declares, for Dagger's Android support, one injector for each of the user activity screen's two
 * tabs, each scoped to the lifetime of its own fragment.
 */
package chat.hola.com.app.activities_user;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.home.activity.followingTab.FollowingFrag;
import chat.hola.com.app.home.activity.youTab.YouFrag;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes the injectors of the user activity screen's two tabs.
 */
@Module
public interface UserActivitiesModule {
    @FragmentScoped
    @ContributesAndroidInjector
    YouFrag youFrag();

    @FragmentScoped
    @ContributesAndroidInjector
    FollowingFrag followingFrag();
}
