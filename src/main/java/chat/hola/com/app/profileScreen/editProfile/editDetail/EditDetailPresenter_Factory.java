/*
 * Supplies EditDetailPresenter instances to Dagger. Each get() builds a new presenter with the
 * no-argument constructor and then sets its HowdooService field through
 * EditDetailPresenter_MembersInjector, fetching the service from the provider again each time.
 */
package chat.hola.com.app.profileScreen.editProfile.editDetail;

import chat.hola.com.app.Networking.HowdooService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDetailPresenter_Factory implements Factory<EditDetailPresenter> {
  private final Provider<HowdooService> serviceProvider;

  public EditDetailPresenter_Factory(Provider<HowdooService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EditDetailPresenter get() {
    EditDetailPresenter instance = newEditDetailPresenter();
    // The service is set only after construction, so the presenter's constructor cannot use it.
    EditDetailPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static EditDetailPresenter_Factory create(Provider<HowdooService> serviceProvider) {
    return new EditDetailPresenter_Factory(serviceProvider);
  }

  public static EditDetailPresenter newEditDetailPresenter() {
    return new EditDetailPresenter();
  }
}
