/*
 * Registers an activity-scoped subcomponent for RequestStarProfileActivity; a component including
 * this module can create it, and it adds no modules beyond the parent graph.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.request_star_profile.request_star.RequestStarProfileActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_RequestStarProfileActivity.RequestStarProfileActivitySubcomponent.class)
public abstract class ActivityBindingModule_RequestStarProfileActivity {
  /**
   * Private so the module class is never instantiated.
   */
  private ActivityBindingModule_RequestStarProfileActivity() {}

  @Subcomponent
  @ActivityScoped
  public interface RequestStarProfileActivitySubcomponent extends AndroidInjector<RequestStarProfileActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RequestStarProfileActivity> {}
  }
}
