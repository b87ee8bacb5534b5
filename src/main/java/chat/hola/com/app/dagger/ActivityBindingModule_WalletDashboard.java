/*
 * Defines a Dagger subcomponent that injects WalletDashboardActivity, combining
 * WalletDashboardModule and WalletDashboardUtilModule with the parent component's bindings.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.ui.dashboard.WalletDashboardActivity;
import chat.hola.com.app.ui.dashboard.WalletDashboardModule;
import chat.hola.com.app.ui.dashboard.WalletDashboardUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes it a child of any component that includes this module.
 */
@dagger.Module(subcomponents = ActivityBindingModule_WalletDashboard.WalletDashboardActivitySubcomponent.class)
public abstract class ActivityBindingModule_WalletDashboard {
  private ActivityBindingModule_WalletDashboard() {}

  /**
   * ActivityScoped bindings get one instance per built subcomponent.
   */
  @Subcomponent(modules = {WalletDashboardModule.class, WalletDashboardUtilModule.class})
  @ActivityScoped
  public interface WalletDashboardActivitySubcomponent extends AndroidInjector<WalletDashboardActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WalletDashboardActivity> {}
  }
}
