/*
 * Fills five fields of a ContactPresenter from providers. The constructor, or the static create,
 * stores one provider per dependency. injectMembers then asks each provider for a value with get()
 * and passes it to the matching static inject method, which assigns it straight to the presenter's
 * field. The static setters can also be called on their own to set a single field. They run in a
 * fixed order: model, service, holder, observer, then session manager.
 */
package chat.hola.com.app.profileScreen.discover.contact;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.connection.ContactHolder;
import chat.hola.com.app.Networking.observer.ContactObserver;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactPresenter_MembersInjector implements MembersInjector<ContactPresenter> {
  /**
   * Each provider is queried once per injectMembers call. Whether it hands back a shared or a
   * fresh instance depends on the provider, not on this class.
   */
  private final Provider<ContactModel> contactModelProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<ContactHolder> contactHolderProvider;

  private final Provider<ContactObserver> contactObserverProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ContactPresenter_MembersInjector(Provider<ContactModel> contactModelProvider,
      Provider<HowdooService> serviceProvider, Provider<ContactHolder> contactHolderProvider,
      Provider<ContactObserver> contactObserverProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contactModelProvider = contactModelProvider;
    this.serviceProvider = serviceProvider;
    this.contactHolderProvider = contactHolderProvider;
    this.contactObserverProvider = contactObserverProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Builds the same injector as the constructor, so callers don't need the concrete class.
   */
  public static MembersInjector<ContactPresenter> create(
      Provider<ContactModel> contactModelProvider, Provider<HowdooService> serviceProvider,
      Provider<ContactHolder> contactHolderProvider,
      Provider<ContactObserver> contactObserverProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ContactPresenter_MembersInjector(contactModelProvider, serviceProvider, contactHolderProvider, contactObserverProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(ContactPresenter instance) {
    // get() runs at injection time, not when the injector is built, so each value reflects the
    // provider's state at this call.
    injectContactModel(instance, contactModelProvider.get());
    injectService(instance, serviceProvider.get());
    injectContactHolder(instance, contactHolderProvider.get());
    injectContactObserver(instance, contactObserverProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectContactModel(ContactPresenter instance, ContactModel contactModel) {
    // The field is written directly, so it must be reachable from this package. No null check is
    // made, so a null from the provider is stored as is.
    instance.contactModel = contactModel;
  }

  public static void injectService(ContactPresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectContactHolder(ContactPresenter instance, ContactHolder contactHolder) {
    instance.contactHolder = contactHolder;
  }

  public static void injectContactObserver(ContactPresenter instance,
      ContactObserver contactObserver) {
    instance.contactObserver = contactObserver;
  }

  public static void injectSessionManager(ContactPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
