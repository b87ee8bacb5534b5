/*
 * Fills the dependency fields of a LanguagePresenter that already exists, either through
 * injectMembers, which pulls one value from each of the three providers, or through the static
 * inject methods, which the factory also calls after constructing the presenter.
 */
package chat.hola.com.app.profileScreen.language;

import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguagePresenter_MembersInjector
    implements MembersInjector<LanguagePresenter> {
  private final Provider<LanguageContract.View> viewProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<EcomPythonService> ecomPythonServiceProvider;

  public LanguagePresenter_MembersInjector(
      Provider<LanguageContract.View> viewProvider,
      Provider<HowdooService> serviceProvider,
      Provider<EcomPythonService> ecomPythonServiceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.ecomPythonServiceProvider = ecomPythonServiceProvider;
  }

  public static MembersInjector<LanguagePresenter> create(
      Provider<LanguageContract.View> viewProvider,
      Provider<HowdooService> serviceProvider,
      Provider<EcomPythonService> ecomPythonServiceProvider) {
    return new LanguagePresenter_MembersInjector(viewProvider, serviceProvider, ecomPythonServiceProvider);
  }

  @Override
  public void injectMembers(LanguagePresenter instance) {
    // Fields are set in the order view, service, ecommerce service, and each call to injectMembers
    // asks every provider once more.
    injectMView(instance, viewProvider.get());
    injectService(instance, serviceProvider.get());
    injectMEcomService(instance, ecomPythonServiceProvider.get());
  }

  public static void injectMView(LanguagePresenter instance, LanguageContract.View view) {
    // Assigns the field directly, so the presenter's fields must stay visible to this package; no
    // null check is made, so a null from a provider is stored as is.
    instance.view = view;
  }

  public static void injectService(LanguagePresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectMEcomService(LanguagePresenter instance, EcomPythonService ecomPythonService) {
    instance.ecomPythonService = ecomPythonService;
  }
}
