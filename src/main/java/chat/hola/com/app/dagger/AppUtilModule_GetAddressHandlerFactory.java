package chat.hola.com.app.dagger;

import com.ixdevia.interactor.ecom.AddressHandler;
import com.ixdevia.interactor.ecom.AddressHandlerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves an AddressHandlerImpl on every get() and passes it through getUseCase. Whether calls
 * share an impl depends on that provider's binding.
 */
public final class AppUtilModule_GetUseCaseFactory implements Factory<AddressHandler> {
    private final AppUtilModule module;

    private final Provider<AddressHandlerImpl> addressHandlerImplProvider;

    public AppUtilModule_GetUseCaseFactory(AppUtilModule module,
                                           Provider<AddressHandlerImpl> addressHandlerImplProvider) {
        this.module = module;
        this.addressHandlerImplProvider = addressHandlerImplProvider;
    }

    public static AppUtilModule_GetUseCaseFactory create(AppUtilModule module,
                                                         Provider<AddressHandlerImpl> addressHandlerImplProvider) {
        return new AppUtilModule_GetUseCaseFactory(module, addressHandlerImplProvider);
    }

    /**
     * The handler returned by the module must be non-null, otherwise NullPointerException with the
     * message below.
     */
    public static AddressHandler proxyGetUseCase(AppUtilModule instance,
                                                 AddressHandlerImpl addressHandlerImpl) {
        return Preconditions.checkNotNull(instance.getUseCase(addressHandlerImpl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressHandler get() {
        // Resolves the impl first; a failure there aborts before the module method runs.
        return proxyGetUseCase(module, addressHandlerImplProvider.get());
    }
}
