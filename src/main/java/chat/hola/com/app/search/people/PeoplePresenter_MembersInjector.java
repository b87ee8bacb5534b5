/*
 * Sets the service and postObserver fields of a PeoplePresenter that already exists. injectMembers
 * reads both providers and assigns service first. The static inject methods let the factory assign
 * values it has already fetched without building an injector.
 */
package chat.hola.com.app.search.people;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.models.PostObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeoplePresenter_MembersInjector implements MembersInjector<PeoplePresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<PostObserver> postObserverProvider;

  public PeoplePresenter_MembersInjector(Provider<HowdooService> serviceProvider,
      Provider<PostObserver> postObserverProvider) {
    this.serviceProvider = serviceProvider;
    this.postObserverProvider = postObserverProvider;
  }

  public static MembersInjector<PeoplePresenter> create(Provider<HowdooService> serviceProvider,
      Provider<PostObserver> postObserverProvider) {
    return new PeoplePresenter_MembersInjector(serviceProvider, postObserverProvider);
  }

  @Override
  public void injectMembers(PeoplePresenter instance) {
    // Each injectMembers call asks each provider again, so injecting twice overwrites both fields.
    injectService(instance, serviceProvider.get());
    injectPostObserver(instance, postObserverProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null service is stored as it is.
   */
  public static void injectService(PeoplePresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectPostObserver(PeoplePresenter instance, PostObserver postObserver) {
    instance.postObserver = postObserver;
  }
}
