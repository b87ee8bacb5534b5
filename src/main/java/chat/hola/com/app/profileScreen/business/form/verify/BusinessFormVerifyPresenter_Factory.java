/*
 * Creates the presenter with its no-argument constructor and then sets its service field through
 * the members injector. Each call to get builds a new presenter and takes the service from the
 * provider at that moment.
 */
package chat.hola.com.app.profileScreen.business.form.verify;

import chat.hola.com.app.Networking.HowdooService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessFormVerifyPresenter_Factory implements Factory<BusinessFormVerifyPresenter> {
  private final Provider<HowdooService> serviceProvider;

  public BusinessFormVerifyPresenter_Factory(Provider<HowdooService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BusinessFormVerifyPresenter get() {
    BusinessFormVerifyPresenter instance = newBusinessFormVerifyPresenter();
    // The service is set only after construction, so the presenter's constructor runs while the
    // service field is still unset.
    BusinessFormVerifyPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static BusinessFormVerifyPresenter_Factory create(
      Provider<HowdooService> serviceProvider) {
    return new BusinessFormVerifyPresenter_Factory(serviceProvider);
  }

  public static BusinessFormVerifyPresenter newBusinessFormVerifyPresenter() {
    return new BusinessFormVerifyPresenter();
  }
}
