/*
 * Creates CoinPackPresenter instances through field injection rather than constructor arguments.
 * get builds a presenter with the no-argument constructor, then assigns the service and session
 * manager through CoinPackPresenter_MembersInjector's static setters before returning it. Each get
 * yields a new presenter and reads both providers again.
 */
package chat.hola.com.app.coin.pack;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinPackPresenter_Factory implements Factory<CoinPackPresenter> {

    private final Provider<HowdooService> serviceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public CoinPackPresenter_Factory(
            Provider<HowdooService> serviceProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.serviceProvider = serviceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static CoinPackPresenter_Factory create(
            Provider<HowdooService> serviceProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new CoinPackPresenter_Factory(serviceProvider, sessionManagerProvider);
    }

    @Override
    public CoinPackPresenter get() {
        // Until the return below, service and sessionManager are still unset on the new presenter.
        CoinPackPresenter coinPackPresenter = newCoinPackPresenter();
        CoinPackPresenter_MembersInjector.injectService(coinPackPresenter, serviceProvider.get());
        CoinPackPresenter_MembersInjector.injectSessionManager(
                coinPackPresenter, sessionManagerProvider.get());
        return coinPackPresenter;
    }

    /**
     * Exposes the bare constructor so callers can build a presenter and inject it separately.
     */
    public static CoinPackPresenter newCoinPackPresenter() {
        return new CoinPackPresenter();
    }
}
