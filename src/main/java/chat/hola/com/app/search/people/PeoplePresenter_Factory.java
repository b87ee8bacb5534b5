/*
 * Builds a PeoplePresenter for Dagger. get creates a new instance with the no-argument
 * constructor, then sets its service and post observer fields through the members injector,
 * pulling one value from each provider per call.
 */
package chat.hola.com.app.search.people;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.models.PostObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeoplePresenter_Factory implements Factory<PeoplePresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<PostObserver> postObserverProvider;

  public PeoplePresenter_Factory(Provider<HowdooService> serviceProvider,
      Provider<PostObserver> postObserverProvider) {
    this.serviceProvider = serviceProvider;
    this.postObserverProvider = postObserverProvider;
  }

  @Override
  public PeoplePresenter get() {
    // Nothing is cached here, so each get call returns a different presenter.
    PeoplePresenter instance = new PeoplePresenter();
    PeoplePresenter_MembersInjector.injectService(instance, serviceProvider.get());
    PeoplePresenter_MembersInjector.injectPostObserver(instance, postObserverProvider.get());
    return instance;
  }

  public static PeoplePresenter_Factory create(Provider<HowdooService> serviceProvider,
      Provider<PostObserver> postObserverProvider) {
    return new PeoplePresenter_Factory(serviceProvider, postObserverProvider);
  }

  /**
   * newPeoplePresenter skips injection, so service and postObserver stay unset on the instance it
   * returns.
   */
  public static PeoplePresenter newPeoplePresenter() {
    return new PeoplePresenter();
  }
}
