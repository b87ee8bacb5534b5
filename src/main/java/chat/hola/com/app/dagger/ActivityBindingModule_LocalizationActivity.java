/*
 * Defines a Dagger subcomponent that injects LocalizationActivity, drawing on LocalizationModule
 * and on the bindings of the parent component that installs this module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.profileScreen.localization.LocalizationActivity;
import chat.hola.com.app.profileScreen.localization.LocalizationModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_LocalizationActivity.LocalizationActivitySubcomponent.class)
public abstract class ActivityBindingModule_LocalizationActivity {
  private ActivityBindingModule_LocalizationActivity() {}

  @Subcomponent(modules = LocalizationModule.class)
  @ActivityScoped
  public interface LocalizationActivitySubcomponent extends AndroidInjector<LocalizationActivity> {
    /**
     * create seeds the activity instance into the graph and builds the subcomponent whose inject
     * fills its fields.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocalizationActivity> {}
  }
}
