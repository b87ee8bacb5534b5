/*
 * Dagger factory that turns the CartHandlerImpl binding into the CartHandler binding. create() and
 * the constructor store the module and the impl provider. get() obtains an impl and routes it
 * through the static proxy into getCartHandler, which passes the same object back.
 */
package chat.hola.com.app.dagger;

import com.ixdevia.interactor.ecom.CartHandler;
import com.ixdevia.interactor.ecom.CartHandlerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves a CartHandlerImpl on every get() and passes it through getCartHandler. Whether calls
 * share an impl depends on that provider's binding.
 */
public final class AppUtilModule_GetCartHandlerFactory implements Factory<CartHandler> {
    private final AppUtilModule module;

    /**
     * A Provider, so the impl is resolved on demand at each get() call rather than once at
     * construction.
     */
    private final Provider<CartHandlerImpl> cartHandlerImplProvider;

    public AppUtilModule_GetCartHandlerFactory(AppUtilModule module,
                                               Provider<CartHandlerImpl> cartHandlerImplProvider) {
        this.module = module;
        this.cartHandlerImplProvider = cartHandlerImplProvider;
    }

    public static AppUtilModule_GetCartHandlerFactory create(AppUtilModule module,
                                                             Provider<CartHandlerImpl> cartHandlerImplProvider) {
        return new AppUtilModule_GetCartHandlerFactory(module, cartHandlerImplProvider);
    }

    public static CartHandler proxyGetCartHandler(AppUtilModule instance,
                                                  CartHandlerImpl cartHandlerImpl) {
        // Because getCartHandler returns its argument unchanged, this null check can fire only
        // when the impl provider itself returned null.
        return Preconditions.checkNotNull(instance.getCartHandler(cartHandlerImpl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CartHandler get() {
        return proxyGetCartHandler(module, cartHandlerImplProvider.get());
    }
}
