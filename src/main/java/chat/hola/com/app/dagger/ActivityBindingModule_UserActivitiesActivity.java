/*
 * Declares an activity-scoped subcomponent that injects UserActivitiesActivity from
 * UserActivitiesModule, UserActivitiesUtilModule and the parent's bindings; a fresh subcomponent
 * means fresh scoped objects.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.activities_user.UserActivitiesActivity;
import chat.hola.com.app.activities_user.UserActivitiesModule;
import chat.hola.com.app.activities_user.UserActivitiesUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The UserActivitiesActivity screen's subcomponent: what ActivityBindingModule's injector map builds for it.
 */
@dagger.Module(subcomponents = ActivityBindingModule_UserActivitiesActivity.UserActivitiesActivitySubcomponent.class)
public abstract class ActivityBindingModule_UserActivitiesActivity {
  private ActivityBindingModule_UserActivitiesActivity() {}

  /**
   * The modules are combined into one graph, so the same type bound in both fails at compile time
   * rather than at injection.
   */
  @Subcomponent(modules = {UserActivitiesModule.class, UserActivitiesUtilModule.class})
  @ActivityScoped
  public interface UserActivitiesActivitySubcomponent extends AndroidInjector<UserActivitiesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserActivitiesActivity> {}
  }
}
