/*
 * Fills the presenter's service field. injectMembers takes the service from the stored provider,
 * and the static injectService lets the factory pass in a service it already has.
 */
package chat.hola.com.app.profileScreen.business.form.verify;

import chat.hola.com.app.Networking.HowdooService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessFormVerifyPresenter_MembersInjector implements MembersInjector<BusinessFormVerifyPresenter> {
  private final Provider<HowdooService> serviceProvider;

  public BusinessFormVerifyPresenter_MembersInjector(Provider<HowdooService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<BusinessFormVerifyPresenter> create(
      Provider<HowdooService> serviceProvider) {
    return new BusinessFormVerifyPresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(BusinessFormVerifyPresenter instance) {
    // Each call asks the provider again, so whether two presenters share a service depends on how
    // that provider is scoped.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(BusinessFormVerifyPresenter instance,
      HowdooService service) {
    // Writes the field directly, which works because the field is reachable from this package.
    instance.service = service;
  }
}
