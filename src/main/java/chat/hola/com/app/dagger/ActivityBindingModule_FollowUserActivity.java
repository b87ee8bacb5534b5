/*
 * Makes a Dagger subcomponent for FollowUserActivity a child of the component that installs this
 * module. It has no modules of its own, so it resolves everything from the parent.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.live_stream.Home.follow_user.FollowUserActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_FollowUserActivity.FollowUserActivitySubcomponent.class)
public abstract class ActivityBindingModule_FollowUserActivity {
  private ActivityBindingModule_FollowUserActivity() {}

  @Subcomponent
  @ActivityScoped
  public interface FollowUserActivitySubcomponent extends AndroidInjector<FollowUserActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FollowUserActivity> {}
  }
}
