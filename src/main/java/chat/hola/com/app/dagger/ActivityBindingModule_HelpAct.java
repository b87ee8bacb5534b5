/*
 * Registers the help activity's subcomponent. The subcomponent pairs the help view model module
 * with the help use case module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.dagger.module.HelpUseCaseModule;
import chat.hola.com.app.dagger.module.HelpViewModelModule;
import chat.hola.com.app.ecom.help.HelpActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
    subcomponents = {
        ActivityBindingModule_HelpAct.HelpActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_HelpAct {
  // Private, since the module itself is never instantiated.
  private ActivityBindingModule_HelpAct() {
  }

  // Both modules share one subcomponent per injection, so the view model can depend on use cases
  // provided alongside it.
  @ActivityScoped
  @Subcomponent(modules = {HelpViewModelModule.class, HelpUseCaseModule.class})
  public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {
    // Seeds the activity instance into the graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HelpActivity> {
    }
  }
}
