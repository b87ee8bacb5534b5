/*
 * Defines a Dagger subcomponent that injects ValidateActivity without adding modules, so it relies
 * on inherited bindings.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.ui.validate.ValidateActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_ValidateActivity.ValidateActivitySubcomponent.class)
public abstract class ActivityBindingModule_ValidateActivity {
  private ActivityBindingModule_ValidateActivity() {}

  @Subcomponent
  @ActivityScoped
  public interface ValidateActivitySubcomponent extends AndroidInjector<ValidateActivity> {
    /**
     * create binds the ValidateActivity instance into the graph, then builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ValidateActivity> {}
  }
}
