package chat.hola.com.app.ui.dashboard;

/**
 * Bindings of WalletDashboardActivity's subcomponent (ActivityBindingModule_WalletDashboard), next
 * to WalletDashboardUtilModule; the screen injects nothing yet.
 */
@dagger.Module
public interface WalletDashboardModule {
}
