/*
 * Builds MultiLiveSelectMembersPresenter instances for Dagger. Each get() call makes a new
 * presenter with the no-argument constructor. It then sets the presenter's service and view fields
 * through the members injector's static helpers, taking a fresh value from each provider.
 */
package chat.hola.com.app.elvovel.groupstreaming.multilive;

import chat.hola.com.app.Networking.HowdooService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiLiveSelectMembersPresenter_Factory
    implements Factory<MultiLiveSelectMembersPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<MultiLiveSelectMembersContract.View> selectMembersViewProvider;

  public MultiLiveSelectMembersPresenter_Factory(
      Provider<HowdooService> serviceProvider,
      Provider<MultiLiveSelectMembersContract.View> selectMembersViewProvider) {
    this.serviceProvider = serviceProvider;
    this.selectMembersViewProvider = selectMembersViewProvider;
  }

  @Override
  public MultiLiveSelectMembersPresenter get() {
    MultiLiveSelectMembersPresenter instance = newMultiLiveSelectMembersPresenter();
    // The fields are set after construction, so the presenter's constructor cannot use service or
    // selectMembersView; both are in place only once get() returns.
    MultiLiveSelectMembersPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    MultiLiveSelectMembersPresenter_MembersInjector.injectSelectMembersView(
        instance, selectMembersViewProvider.get());
    return instance;
  }

  public static MultiLiveSelectMembersPresenter_Factory create(
      Provider<HowdooService> serviceProvider,
      Provider<MultiLiveSelectMembersContract.View> selectMembersViewProvider) {
    return new MultiLiveSelectMembersPresenter_Factory(serviceProvider, selectMembersViewProvider);
  }

  /**
   * Returns a presenter whose service and view fields have not been set by this class.
   */
  public static MultiLiveSelectMembersPresenter newMultiLiveSelectMembersPresenter() {
    return new MultiLiveSelectMembersPresenter();
  }
}
