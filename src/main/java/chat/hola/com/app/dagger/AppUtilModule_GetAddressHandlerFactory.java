/*
 * Dagger factory that turns the AddressHandlerImpl binding into the AddressHandler binding. The
 * constructor or create() stores the module and the impl provider. get() fetches an impl and
 * passes it through the static proxy to getAddressHandler, which returns it unchanged.
 */
package chat.hola.com.app.dagger;

import com.ixdevia.interactor.ecom.AddressHandler;
import com.ixdevia.interactor.ecom.AddressHandlerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves an AddressHandlerImpl on every get() and passes it through getAddressHandler. Whether calls
 * share an impl depends on that provider's binding.
 */
public final class AppUtilModule_GetAddressHandlerFactory implements Factory<AddressHandler> {
    private final AppUtilModule module;

    /**
     * Held as a Provider rather than a value, so the impl is looked up at each get() and not when
     * the factory is built.
     */
    private final Provider<AddressHandlerImpl> addressHandlerImplProvider;

    public AppUtilModule_GetAddressHandlerFactory(AppUtilModule module,
                                           Provider<AddressHandlerImpl> addressHandlerImplProvider) {
        this.module = module;
        this.addressHandlerImplProvider = addressHandlerImplProvider;
    }

    public static AppUtilModule_GetAddressHandlerFactory create(AppUtilModule module,
                                                         Provider<AddressHandlerImpl> addressHandlerImplProvider) {
        return new AppUtilModule_GetAddressHandlerFactory(module, addressHandlerImplProvider);
    }

    public static AddressHandler proxyGetAddressHandler(AppUtilModule instance,
                                                 AddressHandlerImpl addressHandlerImpl) {
        // checkNotNull throws NullPointerException with this message on a null result. Because
        // getAddressHandler returns its argument, that happens only if the impl provider yields
        // null.
        return Preconditions.checkNotNull(instance.getAddressHandler(addressHandlerImpl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressHandler get() {
        return proxyGetAddressHandler(module, addressHandlerImplProvider.get());
    }
}
