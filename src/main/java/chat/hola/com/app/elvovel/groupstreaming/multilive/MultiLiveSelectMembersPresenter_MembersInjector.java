/*
 * Fills the service and selectMembersView fields of an existing MultiLiveSelectMembersPresenter.
 * injectMembers reads one value from each provider and passes it to the static setters, which the
 * factory also calls directly. The setters write the fields directly, so those fields must be
 * visible from this package.
 */
package chat.hola.com.app.elvovel.groupstreaming.multilive;

import chat.hola.com.app.Networking.HowdooService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiLiveSelectMembersPresenter_MembersInjector
    implements MembersInjector<MultiLiveSelectMembersPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<MultiLiveSelectMembersContract.View> selectMembersViewProvider;

  public MultiLiveSelectMembersPresenter_MembersInjector(
      Provider<HowdooService> serviceProvider,
      Provider<MultiLiveSelectMembersContract.View> selectMembersViewProvider) {
    this.serviceProvider = serviceProvider;
    this.selectMembersViewProvider = selectMembersViewProvider;
  }

  public static MembersInjector<MultiLiveSelectMembersPresenter> create(
      Provider<HowdooService> serviceProvider,
      Provider<MultiLiveSelectMembersContract.View> selectMembersViewProvider) {
    return new MultiLiveSelectMembersPresenter_MembersInjector(serviceProvider, selectMembersViewProvider);
  }

  @Override
  public void injectMembers(MultiLiveSelectMembersPresenter instance) {
    // Neither setter reads the other field, so the order of these two calls has no effect.
    injectService(instance, serviceProvider.get());
    injectSelectMembersView(instance, selectMembersViewProvider.get());
  }

  public static void injectService(MultiLiveSelectMembersPresenter instance, HowdooService service) {
    // Overwrites whatever the field already held, so injecting a second time replaces the first
    // value.
    instance.service = service;
  }

  public static void injectSelectMembersView(MultiLiveSelectMembersPresenter instance,
                                             MultiLiveSelectMembersContract.View selectMembersView) {
    instance.selectMembersView = selectMembersView;
  }
}
