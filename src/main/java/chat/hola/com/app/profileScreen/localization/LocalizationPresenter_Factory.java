/*
 * Builds LocalizationPresenter instances for Dagger. Each get() call runs the no-argument
 * constructor, then fills the view, service and ecomService fields from their providers through
 * the presenter's members injector. Every call yields a new presenter and takes a fresh value from
 * each provider.
 */
package chat.hola.com.app.profileScreen.localization;

import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalizationPresenter_Factory implements Factory<LocalizationPresenter> {
  private final Provider<LocalizationContract.View> viewProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<EcomPythonService> ecomServiceProvider;

  public LocalizationPresenter_Factory(
      Provider<LocalizationContract.View> viewProvider,
      Provider<HowdooService> serviceProvider,
      Provider<EcomPythonService> ecomServiceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.ecomServiceProvider = ecomServiceProvider;
  }

  @Override
  public LocalizationPresenter get() {
    // Dependencies are set after construction because the constructor takes no arguments and they
    // are @Inject fields.
    LocalizationPresenter instance = new LocalizationPresenter();
    LocalizationPresenter_MembersInjector.injectMView(instance, viewProvider.get());
    LocalizationPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    LocalizationPresenter_MembersInjector.injectMEcomService(instance, ecomServiceProvider.get());
    return instance;
  }

  public static LocalizationPresenter_Factory create(
      Provider<LocalizationContract.View> viewProvider,
      Provider<HowdooService> serviceProvider,
      Provider<EcomPythonService> ecomServiceProvider) {
    return new LocalizationPresenter_Factory(viewProvider, serviceProvider, ecomServiceProvider);
  }

  /**
   * Returns a presenter with no fields set, so the caller must inject them before start or
   * loadLanguages runs.
   */
  public static LocalizationPresenter newLocalizationPresenter() {
    return new LocalizationPresenter();
  }
}
