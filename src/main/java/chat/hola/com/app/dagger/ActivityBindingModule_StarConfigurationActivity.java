/*
 * Registers an activity-scoped subcomponent for StarConfigurationActivity; a component that
 * installs this module can build it, and it inherits every binding from that parent.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.star_configuration.StarConfigurationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_StarConfigurationActivity.StarConfigurationActivitySubcomponent.class)
public abstract class ActivityBindingModule_StarConfigurationActivity {
  private ActivityBindingModule_StarConfigurationActivity() {}

  @Subcomponent
  @ActivityScoped
  public interface StarConfigurationActivitySubcomponent extends AndroidInjector<StarConfigurationActivity> {
    /**
     * The activity is seeded into the builder before build().
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StarConfigurationActivity> {}
  }
}
