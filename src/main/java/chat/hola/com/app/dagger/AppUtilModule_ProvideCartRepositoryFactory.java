/*
 * Binds the CartHandlerRepository interface to a CartHandlerRepositoryImpl that
 * cartHandlerRepositoryImplProvider supplies. get() passes that impl to the static proxy. The
 * proxy calls AppUtilModule.provideCartHandlerRepository with it, then returns the impl object
 * itself, so consumers receive exactly what the provider produced.
 */
package chat.hola.com.app.dagger;

import com.ixdevia.data.repository.ecom.CartHandlerRepositoryImpl;
import com.ixdevia.repository.CartHandlerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvideCartRepositoryFactory implements Factory<CartHandlerRepository> {
    private final AppUtilModule module;
    private final Provider<CartHandlerRepositoryImpl> cartHandlerRepositoryImplProvider;

    public AppUtilModule_ProvideCartRepositoryFactory(AppUtilModule module, Provider<CartHandlerRepositoryImpl> cartHandlerRepositoryImplProvider) {
        this.module = module;
        this.cartHandlerRepositoryImplProvider = cartHandlerRepositoryImplProvider;
    }

    public static AppUtilModule_ProvideCartRepositoryFactory create(AppUtilModule module, Provider<CartHandlerRepositoryImpl> cartHandlerRepositoryImplProvider) {
        return new AppUtilModule_ProvideCartRepositoryFactory(module, cartHandlerRepositoryImplProvider);
    }

    /**
     * The module call runs before the null check, so it still sees a null impl. Only afterwards
     * does checkNotNull throw, and the value it tests is the argument, not anything
     * provideCartHandlerRepository returned.
     */
    public static CartHandlerRepository proxyProvideCartRepository(AppUtilModule instance, CartHandlerRepositoryImpl cartHandlerRepositoryImpl) {
        instance.provideCartHandlerRepository(cartHandlerRepositoryImpl);
        return Preconditions.checkNotNull(cartHandlerRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CartHandlerRepository get() {
        return proxyProvideCartRepository(module, cartHandlerRepositoryImplProvider.get());
    }
}
