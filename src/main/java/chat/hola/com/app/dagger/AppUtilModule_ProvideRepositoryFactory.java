/*
 * Binds the AddressHandlerRepository interface to an AddressHandlerRepositoryImpl from
 * addressHandlerRepositoryImplProvider. get() hands that impl to the static proxy. The proxy calls
 * AppUtilModule.provideAddressHandlerRepository with it and then returns the same impl instance,
 * so the injected object is whatever the provider built.
 */
package chat.hola.com.app.dagger;

import com.ixdevia.data.repository.ecom.AddressHandlerRepositoryImpl;
import com.ixdevia.repository.AddressHandlerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvideRepositoryFactory implements Factory<AddressHandlerRepository> {
    private final AppUtilModule module;
    private final Provider<AddressHandlerRepositoryImpl> addressHandlerRepositoryImplProvider;

    public AppUtilModule_ProvideRepositoryFactory(AppUtilModule module, Provider<AddressHandlerRepositoryImpl> addressHandlerRepositoryImplProvider) {
        this.module = module;
        this.addressHandlerRepositoryImplProvider = addressHandlerRepositoryImplProvider;
    }

    public static AppUtilModule_ProvideRepositoryFactory create(AppUtilModule module, Provider<AddressHandlerRepositoryImpl> addressHandlerRepositoryImplProvider) {
        return new AppUtilModule_ProvideRepositoryFactory(module, addressHandlerRepositoryImplProvider);
    }

    /**
     * The call to provideAddressHandlerRepository happens first and its return is discarded. A
     * null impl therefore reaches the module method before checkNotNull throws, and the null check
     * applies to the parameter, not to a module result.
     */
    public static AddressHandlerRepository proxyProvideRepository(AppUtilModule instance, AddressHandlerRepositoryImpl addressHandlerRepositoryImpl) {
        instance.provideAddressHandlerRepository(addressHandlerRepositoryImpl);
        return Preconditions.checkNotNull(addressHandlerRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressHandlerRepository get() {
        return proxyProvideRepository(module, addressHandlerRepositoryImplProvider.get());
    }
}
