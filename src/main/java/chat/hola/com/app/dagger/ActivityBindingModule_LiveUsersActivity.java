/*
 * Registers a Dagger subcomponent for LiveUsersActivity with the component installing this module,
 * resolving the activity's dependencies from LiveUsersModule and the parent graph.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.live_stream.Home.live_users.LiveUsersActivity;
import chat.hola.com.app.live_stream.Home.live_users.LiveUsersModule;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_LiveUsersActivity.LiveUsersActivitySubcomponent.class)
public abstract class ActivityBindingModule_LiveUsersActivity {
  /**
   * The constructor is private so the abstract module, which only declares a subcomponent, is
   * never constructed.
   */
  private ActivityBindingModule_LiveUsersActivity() {}

  @Subcomponent(modules = LiveUsersModule.class)
  @ActivityScoped
  public interface LiveUsersActivitySubcomponent extends AndroidInjector<LiveUsersActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LiveUsersActivity> {}
  }
}
