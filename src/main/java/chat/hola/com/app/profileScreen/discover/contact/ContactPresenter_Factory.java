/*
 * Builds ContactPresenter instances for Dagger. Each get call constructs a presenter from a
 * Context, then fills five members through ContactPresenter_MembersInjector, each from its own
 * provider. The providers are stored once and queried on every get. Whether two presenters share a
 * model, service or session manager therefore depends on how those providers are scoped, not on
 * this class. Member injection always follows construction, so the presenter's constructor cannot
 * use any injected member.
 */
package chat.hola.com.app.profileScreen.discover.contact;

import android.content.Context;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.connection.ContactHolder;
import chat.hola.com.app.Networking.observer.ContactObserver;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<ContactModel> contactModelProvider;

    private final Provider<HowdooService> serviceProvider;

    private final Provider<ContactHolder> contactHolderProvider;

    private final Provider<ContactObserver> contactObserverProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Providers are stored, not resolved, so no dependency is built until get is called.
     */
    public ContactPresenter_Factory(Provider<Context> contextProvider, Provider<ContactModel> contactModelProvider, Provider<HowdooService> serviceProvider, Provider<ContactHolder> contactHolderProvider, Provider<ContactObserver> contactObserverProvider, Provider<SessionManager> sessionManagerProvider) {
        this.contextProvider = contextProvider;
        this.contactModelProvider = contactModelProvider;
        this.serviceProvider = serviceProvider;
        this.contactHolderProvider = contactHolderProvider;
        this.contactObserverProvider = contactObserverProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * A static entry point that does the same as the constructor.
     */
    public static ContactPresenter_Factory create(Provider<Context> contextProvider, Provider<ContactModel> contactModelProvider, Provider<HowdooService> serviceProvider, Provider<ContactHolder> contactHolderProvider, Provider<ContactObserver> contactObserverProvider, Provider<SessionManager> sessionManagerProvider) {
        return new ContactPresenter_Factory(
                contextProvider, contactModelProvider, serviceProvider, contactHolderProvider, contactObserverProvider, sessionManagerProvider);
    }

    /**
     * Gives a presenter built only from the Context, with its injected members unset, so the
     * caller has to supply them.
     */
    public static ContactPresenter newContactPresenter(Context context) {
        return new ContactPresenter(context);
    }

    @Override
    public ContactPresenter get() {
        // The constructor runs first, and the five members are then set in this fixed order.
        ContactPresenter instance = new ContactPresenter(contextProvider.get());
        ContactPresenter_MembersInjector.injectContactModel(instance, contactModelProvider.get());
        ContactPresenter_MembersInjector.injectService(instance, serviceProvider.get());
        ContactPresenter_MembersInjector.injectContactHolder(instance, contactHolderProvider.get());
        ContactPresenter_MembersInjector.injectContactObserver(instance, contactObserverProvider.get());
        ContactPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        return instance;
    }
}
