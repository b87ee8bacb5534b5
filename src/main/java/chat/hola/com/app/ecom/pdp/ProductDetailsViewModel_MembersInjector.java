/*
 * Sets the user, cart and session handler fields of an existing ProductDetailsViewModel from three
 * providers. Each injectMembers call pulls one value from every provider and assigns the three in
 * that order. Each static inject method does a single assignment.
 * ProductDetailsViewModel_Factory.get() also calls these static methods after construction, so
 * both paths write the same fields.
 */
package chat.hola.com.app.ecom.pdp;

import chat.hola.com.app.manager.session.SessionManager;

import com.jio.consumer.domain.interactor.user.handler.UserHandler;
import com.ixdevia.interactor.ecom.CartHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsViewModel_MembersInjector implements MembersInjector<ProductDetailsViewModel> {
    private final Provider<UserHandler> mUserInfoHandlerProvider;

    private final Provider<CartHandler> mCartHandlerProvider;

    private final Provider<SessionManager> mSessionManagerProvider;

    public ProductDetailsViewModel_MembersInjector(
            Provider<UserHandler> mUserInfoHandlerProvider,
            Provider<CartHandler> mCartHandlerProvider,
            Provider<SessionManager> mSessionManagerProvider) {
        this.mUserInfoHandlerProvider = mUserInfoHandlerProvider;
        this.mCartHandlerProvider = mCartHandlerProvider;
        this.mSessionManagerProvider = mSessionManagerProvider;
    }

    public static MembersInjector<ProductDetailsViewModel> create(
            Provider<UserHandler> mUserInfoHandlerProvider,
            Provider<CartHandler> mCartHandlerProvider,
            Provider<SessionManager> mSessionManagerProvider) {
        return new ProductDetailsViewModel_MembersInjector(
                mUserInfoHandlerProvider, mCartHandlerProvider, mSessionManagerProvider);
    }

    public static void injectMCartHandler(
            ProductDetailsViewModel instance, CartHandler mCartHandler) {
        // Direct field write, so the target field cannot be private; this class only shares the
        // view model's package.
        instance.mCartHandler = mCartHandler;
    }

    public static void injectMSessionManager(
            ProductDetailsViewModel instance, SessionManager mSessionManager) {
        instance.mSessionManager = mSessionManager;
    }

    public static void injectMUserInfoHandler(
            ProductDetailsViewModel instance, UserHandler mUserInfoHandler) {
        instance.mUserInfoHandler = mUserInfoHandler;
    }

    @Override
    public void injectMembers(ProductDetailsViewModel instance) {
        // The order here differs from the order the setters are declared in, but matches the
        // factory's get(): user handler, cart handler, then session manager.
        injectMUserInfoHandler(instance, mUserInfoHandlerProvider.get());
        injectMCartHandler(instance, mCartHandlerProvider.get());
        injectMSessionManager(instance, mSessionManagerProvider.get());
    }
}
