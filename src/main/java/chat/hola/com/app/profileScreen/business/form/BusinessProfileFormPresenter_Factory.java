/*
 * Builds a BusinessProfileFormPresenter for Dagger by calling its no-argument constructor and then
 * filling its four fields from providers through the static setters of
 * BusinessProfileFormPresenter_MembersInjector. Each get() call asks every provider once and
 * returns a new presenter, so whether dependencies are shared between presenters depends only on
 * the providers passed in.
 */
package chat.hola.com.app.profileScreen.business.form;

import android.content.Context;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessProfileFormPresenter_Factory implements Factory<BusinessProfileFormPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<HowdooService> serviceProvider;

    private final Provider<BusinessProfileFormContract.View> viewProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public BusinessProfileFormPresenter_Factory(Provider<Context> contextProvider, Provider<HowdooService> serviceProvider, Provider<BusinessProfileFormContract.View> viewProvider, Provider<SessionManager> sessionManagerProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.viewProvider = viewProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public BusinessProfileFormPresenter get() {
        // The presenter takes no constructor arguments, so its fields stay unset until the four
        // inject calls below have run.
        BusinessProfileFormPresenter instance = new BusinessProfileFormPresenter();
        BusinessProfileFormPresenter_MembersInjector.injectContext(instance, contextProvider.get());
        BusinessProfileFormPresenter_MembersInjector.injectService(instance, serviceProvider.get());
        BusinessProfileFormPresenter_MembersInjector.injectView(instance, viewProvider.get());
        BusinessProfileFormPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; no dependency is resolved until get() is called.
     */
    public static BusinessProfileFormPresenter_Factory create(Provider<Context> contextProvider, Provider<HowdooService> serviceProvider, Provider<BusinessProfileFormContract.View> viewProvider, Provider<SessionManager> sessionManagerProvider) {
        return new BusinessProfileFormPresenter_Factory(contextProvider, serviceProvider, viewProvider, sessionManagerProvider);
    }

    /**
     * Returns a presenter with none of its four fields set; a caller using this must inject them
     * afterwards, for example through the MembersInjector.
     */
    public static BusinessProfileFormPresenter newBusinessProfileFormPresenter() {
        return new BusinessProfileFormPresenter();
    }
}
