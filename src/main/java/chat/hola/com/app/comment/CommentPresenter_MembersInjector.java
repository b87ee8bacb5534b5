/*
 * Assigns the four injectable fields of a CommentPresenter (service, view, model and network
 * connector) from Dagger providers. injectMembers reads each provider once per call and hands the
 * value to a static setter. Whether that value is a fresh object or a shared one depends on how
 * the provider is bound. The static setters also let component code set one field on its own
 * without building an injector. They assign the fields directly from another class, so those
 * fields must not be private.
 */
package chat.hola.com.app.comment;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.models.NetworkConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentPresenter_MembersInjector implements MembersInjector<CommentPresenter> {
    private final Provider<HowdooService> serviceProvider;
    private final Provider<CommentContract.View> viewProvider;
    private final Provider<CommentModel> modelProvider;
    private final Provider<NetworkConnector> networkConnectorProvider;

    public CommentPresenter_MembersInjector(Provider<HowdooService> serviceProvider, Provider<CommentContract.View> viewProvider, Provider<CommentModel> modelProvider, Provider<NetworkConnector> networkConnectorProvider) {
        this.serviceProvider = serviceProvider;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.networkConnectorProvider = networkConnectorProvider;
    }

    public static MembersInjector<CommentPresenter> create(Provider<HowdooService> serviceProvider, Provider<CommentContract.View> viewProvider, Provider<CommentModel> modelProvider, Provider<NetworkConnector> networkConnectorProvider) {
        return new CommentPresenter_MembersInjector(serviceProvider, viewProvider, modelProvider, networkConnectorProvider);
    }

    /**
     * The fields are set in a fixed order: service, view, model, then network connector. The next
     * provider is only read once the previous field has been set.
     */
    @Override
    public void injectMembers(CommentPresenter instance) {
        injectService(instance, serviceProvider.get());
        injectView(instance, viewProvider.get());
        injectModel(instance, modelProvider.get());
        injectNetworkConnector(instance, networkConnectorProvider.get());
    }

    /**
     * Overwrites any earlier value, and there is no null check, so a null from a provider is
     * stored as it is.
     */
    public static void injectService(CommentPresenter instance, HowdooService service) {
        instance.service = service;
    }

    public static void injectView(CommentPresenter instance, CommentContract.View view) {
        instance.view = view;
    }

    public static void injectModel(CommentPresenter instance, CommentModel model) {
        instance.model = model;
    }

    public static void injectNetworkConnector(CommentPresenter instance, NetworkConnector networkConnector) {
        instance.networkConnector = networkConnector;
    }
}
