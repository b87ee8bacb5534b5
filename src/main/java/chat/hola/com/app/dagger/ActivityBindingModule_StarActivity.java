/*
 * Registers an activity-scoped subcomponent for StarActivity with no modules of its own, injecting
 * from the parent graph.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.stars.StarActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_StarActivity.StarActivitySubcomponent.class)
public abstract class ActivityBindingModule_StarActivity {
  /**
   * Never instantiated; only the annotation is used.
   */
  private ActivityBindingModule_StarActivity() {}

  @Subcomponent
  @ActivityScoped
  public interface StarActivitySubcomponent extends AndroidInjector<StarActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StarActivity> {}
  }
}
