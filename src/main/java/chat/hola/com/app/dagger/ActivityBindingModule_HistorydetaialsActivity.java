/*
 * Registers the subcomponent that injects the history order detail activity. The subcomponent
 * installs the order-detail use case module and a matching model module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.dagger.module.HistoryOrderDetailModelModule;
import chat.hola.com.app.dagger.module.HistoryOrderDetailUseCaseModule;
import chat.hola.com.app.orderdetails.HistoryOrderDetailActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
    subcomponents = {
        ActivityBindingModule_HistorydetaialsActivity
            .HistoryOrderDetailActivitySubcomponent
            .class
    }
)
public abstract class ActivityBindingModule_HistorydetaialsActivity {
  // Private constructor for an annotation-only class.
  private ActivityBindingModule_HistorydetaialsActivity() {
  }

  // Built once per activity injection, so scoped objects from these two modules are not shared
  // with other screens that use the same use case module.
  @ActivityScoped
  @Subcomponent(modules = {HistoryOrderDetailUseCaseModule.class, HistoryOrderDetailModelModule.class})
  public interface HistoryOrderDetailActivitySubcomponent extends AndroidInjector<HistoryOrderDetailActivity> {
    // The activity passed to the builder becomes a binding within this subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HistoryOrderDetailActivity> {
    }
  }
}
