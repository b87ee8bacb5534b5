/*
 * Sets the service and sessionManager fields on an existing CoinPackPresenter. injectMembers reads
 * one value from each provider and passes it to the static setters. CoinPackPresenter_Factory also
 * calls those setters directly after constructing a presenter, so both paths assign the fields the
 * same way.
 */
package chat.hola.com.app.coin.pack;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinPackPresenter_MembersInjector implements MembersInjector<CoinPackPresenter> {

    private final Provider<HowdooService> serviceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public CoinPackPresenter_MembersInjector(
            Provider<HowdooService> serviceProvider, Provider<SessionManager> sessionManagerProvider) {
        this.serviceProvider = serviceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<CoinPackPresenter> create(
            Provider<HowdooService> serviceProvider, Provider<SessionManager> sessionManagerProvider) {
        return new CoinPackPresenter_MembersInjector(serviceProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(CoinPackPresenter instance) {
        // The service is assigned before the session manager, and each call to injectMembers
        // overwrites both fields with fresh provider results.
        injectService(instance, serviceProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    /**
     * Assigns the field directly with no null check, so a null argument leaves the field null.
     */
    public static void injectService(CoinPackPresenter instance, HowdooService service) {
        instance.service = service;
    }

    public static void injectSessionManager(
            CoinPackPresenter instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
