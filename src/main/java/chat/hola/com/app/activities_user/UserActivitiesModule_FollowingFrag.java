/*
 * Registers a subcomponent that injects FollowingFrag; its builder takes the fragment instance,
 * and objects marked FragmentScoped live exactly as long as that subcomponent. The class carries
 * only annotations, so its constructor is private.
 */
package chat.hola.com.app.activities_user;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.home.activity.followingTab.FollowingFrag;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = UserActivitiesModule_FollowingFrag.FollowingFragSubcomponent.class)
public abstract class UserActivitiesModule_FollowingFrag {
  private UserActivitiesModule_FollowingFrag() {}

  @FragmentScoped
  @Subcomponent
  public interface FollowingFragSubcomponent extends AndroidInjector<FollowingFrag> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FollowingFrag> {}
  }
}
