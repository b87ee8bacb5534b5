/*
 * Registers a Dagger subcomponent that injects DubsActivity with bindings from DubsUtilModule and
 * from whichever component installs this module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.lanrato.DubsActivity;
import chat.hola.com.app.lanrato.DubsUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_DubsActivity.DubsActivitySubcomponent.class)
public abstract class ActivityBindingModule_DubsActivity {
  private ActivityBindingModule_DubsActivity() {}

  @Subcomponent(modules = DubsUtilModule.class)
  @ActivityScoped
  public interface DubsActivitySubcomponent extends AndroidInjector<DubsActivity> {
    /**
     * The builder seeds the DubsActivity instance so that other bindings in this graph can request
     * it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DubsActivity> {}
  }
}
