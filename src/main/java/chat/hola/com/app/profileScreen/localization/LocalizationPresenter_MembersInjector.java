/*
 * Writes the view, service and ecomService dependencies into a LocalizationPresenter's
 * package-private fields. injectMembers takes one value from each provider per call, in that
 * order. The static inject methods let the factory set each field from a value it already holds.
 * The fields must stay non-private and in this package for these direct assignments to compile.
 */
package chat.hola.com.app.profileScreen.localization;

import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalizationPresenter_MembersInjector
    implements MembersInjector<LocalizationPresenter> {
  private final Provider<LocalizationContract.View> viewProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<EcomPythonService> ecomServiceProvider;

  public LocalizationPresenter_MembersInjector(
      Provider<LocalizationContract.View> viewProvider,
      Provider<HowdooService> serviceProvider,
      Provider<EcomPythonService> ecomServiceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.ecomServiceProvider = ecomServiceProvider;
  }

  public static MembersInjector<LocalizationPresenter> create(
      Provider<LocalizationContract.View> viewProvider,
      Provider<HowdooService> serviceProvider,
      Provider<EcomPythonService> ecomServiceProvider) {
    return new LocalizationPresenter_MembersInjector(
        viewProvider, serviceProvider, ecomServiceProvider);
  }

  @Override
  public void injectMembers(LocalizationPresenter instance) {
    // The view must be set before start or loadLanguages runs, since both call it at once.
    injectMView(instance, viewProvider.get());
    injectService(instance, serviceProvider.get());
    injectMEcomService(instance, ecomServiceProvider.get());
  }

  /**
   * Plain assignment, so a later call replaces the previous view.
   */
  public static void injectMView(LocalizationPresenter instance, LocalizationContract.View view) {
    instance.view = view;
  }

  public static void injectService(LocalizationPresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectMEcomService(LocalizationPresenter instance, EcomPythonService ecomService) {
    instance.ecomService = ecomService;
  }
}
