/*
 * Sets the HowdooService field of an EditDetailPresenter. injectMembers fetches a service from the
 * provider on each call. The static injectService is the same step EditDetailPresenter_Factory
 * uses right after constructing a presenter.
 */
package chat.hola.com.app.profileScreen.editProfile.editDetail;

import chat.hola.com.app.Networking.HowdooService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDetailPresenter_MembersInjector implements MembersInjector<EditDetailPresenter> {
  private final Provider<HowdooService> serviceProvider;

  public EditDetailPresenter_MembersInjector(Provider<HowdooService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<EditDetailPresenter> create(Provider<HowdooService> serviceProvider) {
    return new EditDetailPresenter_MembersInjector(serviceProvider);
  }

  /**
   * Assigns the field directly, so service must stay non-private and within this package.
   */
  public static void injectService(EditDetailPresenter instance, HowdooService service) {
    instance.service = service;
  }

  @Override
  public void injectMembers(EditDetailPresenter instance) {
    injectService(instance, serviceProvider.get());
  }
}
