/*
 * Defines a Dagger subcomponent that injects LanguageActivity using LanguageModule plus the
 * bindings inherited from whichever component installs this module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.profileScreen.language.LanguageActivity;
import chat.hola.com.app.profileScreen.language.LanguageModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_LanguageActivity.LanguageActivitySubcomponent.class)
public abstract class ActivityBindingModule_LanguageActivity {
  private ActivityBindingModule_LanguageActivity() {}

  /**
   * ActivityScoped bindings resolve to one instance per built subcomponent, so each injected
   * activity gets its own.
   */
  @Subcomponent(modules = LanguageModule.class)
  @ActivityScoped
  public interface LanguageActivitySubcomponent extends AndroidInjector<LanguageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LanguageActivity> {}
  }
}
