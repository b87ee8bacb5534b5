/*
 * Registers the order-history activity's subcomponent. The subcomponent combines the order-history
 * use case module with the history view model module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.dagger.module.GetOrderHistoryUseCaseModule;
import chat.hola.com.app.dagger.module.HistoryViewModelModule;
import chat.hola.com.app.orders.historyscreen.HistoryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
    subcomponents = {
        ActivityBindingModule_HistoryActivity.HistoryActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_HistoryActivity {
  // Private so nothing instantiates this Dagger-only class.
  private ActivityBindingModule_HistoryActivity() {
  }

  // The view model module can draw on the use case module because both are installed here. Scoped
  // objects from either last for one activity injection.
  @ActivityScoped
  @Subcomponent(modules = {GetOrderHistoryUseCaseModule.class, HistoryViewModelModule.class})
  public interface HistoryActivitySubcomponent extends AndroidInjector<HistoryActivity> {
    // The activity handed in becomes part of the graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HistoryActivity> {
    }
  }
}
