/*
 * Builds ProductDetailsViewModel instances for Dagger from thirteen providers. On each call, get()
 * creates a fresh view model: it pulls ten dependencies and passes them to the constructor. It
 * then pulls the user, cart and session handlers and assigns them through the static setters of
 * ProductDetailsViewModel_MembersInjector. The static newProductDetailsViewModel takes the ten
 * constructor dependencies as plain values and does only the construction step, leaving the three
 * field injections to its caller. create wraps the constructor so that wiring code can obtain a
 * factory from providers alone.
 */
package chat.hola.com.app.ecom.pdp;

import chat.hola.com.app.manager.session.SessionManager;

import com.jio.consumer.domain.interactor.user.handler.UserHandler;
import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.ecom.AddProductToWishListUseCase;
import com.ixdevia.interactor.ecom.CartHandler;
import com.ixdevia.interactor.ecom.DeleteWishListProductUseCase;
import com.ixdevia.interactor.ecom.GetSellerListUseCase;
import com.ixdevia.interactor.ecom.GetSimilarProductsUseCase;
import com.ixdevia.interactor.ecom.LikeDisLikeReviewUseCase;
import com.ixdevia.interactor.ecom.cart.AddProductToCartUseCase;
import com.ixdevia.interactor.ecom.cart.NotifyProductAvailabilityUseCase;
import com.ixdevia.interactor.ecom.cart.PdpUseCase;
import com.ixdevia.interactor.ecom.cart.UpdateCartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
    /**
     * The fields from here through getSimilarProductsUseCaseProvider feed the constructor, in the
     * same order as its parameters.
     */
    private final Provider<PdpUseCase> pdpUseCaseProvider;

    private final Provider<LikeDisLikeReviewUseCase> likeDisLikeReviewUseCaseProvider;

    private final Provider<AddProductToWishListUseCase> addProductToWishListUseCaseProvider;

    private final Provider<DeleteWishListProductUseCase> deleteWishListProductUseCaseProvider;

    private final Provider<UpdateCartUseCase> updateCartUseCaseProvider;

    private final Provider<NotifyProductAvailabilityUseCase> notifyProductAvailabilityUseCaseProvider;

    private final Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider;

    private final Provider<GetSellerListUseCase> getSellerListUseCaseProvider;

    private final Provider<UseCaseHandler> handlerProvider;

    private final Provider<GetSimilarProductsUseCase> getSimilarProductsUseCaseProvider;

    /**
     * These three are not constructor arguments. get() assigns them as fields on the instance
     * after it is built.
     */
    private final Provider<UserHandler> mUserInfoHandlerProvider;

    private final Provider<CartHandler> mCartHandlerProvider;

    private final Provider<SessionManager> mSessionManagerProvider;

    public ProductDetailsViewModel_Factory(
            Provider<PdpUseCase> pdpUseCaseProvider,
            Provider<LikeDisLikeReviewUseCase> likeDisLikeReviewUseCaseProvider,
            Provider<AddProductToWishListUseCase> addProductToWishListUseCaseProvider,
            Provider<DeleteWishListProductUseCase> deleteWishListProductUseCaseProvider,
            Provider<UpdateCartUseCase> updateCartUseCaseProvider,
            Provider<NotifyProductAvailabilityUseCase> notifyProductAvailabilityUseCaseProvider,
            Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
            Provider<GetSellerListUseCase> getSellerListUseCaseProvider,
            Provider<UseCaseHandler> handlerProvider,
            Provider<GetSimilarProductsUseCase> getSimilarProductsUseCaseProvider,
            Provider<UserHandler> mUserInfoHandlerProvider,
            Provider<CartHandler> mCartHandlerProvider,
            Provider<SessionManager> mSessionManagerProvider) {
        // Only stores the providers; no provider is asked for a value until get() runs.
        this.pdpUseCaseProvider = pdpUseCaseProvider;
        this.likeDisLikeReviewUseCaseProvider = likeDisLikeReviewUseCaseProvider;
        this.addProductToWishListUseCaseProvider = addProductToWishListUseCaseProvider;
        this.deleteWishListProductUseCaseProvider = deleteWishListProductUseCaseProvider;
        this.updateCartUseCaseProvider = updateCartUseCaseProvider;
        this.notifyProductAvailabilityUseCaseProvider = notifyProductAvailabilityUseCaseProvider;
        this.addProductToCartUseCaseProvider = addProductToCartUseCaseProvider;
        this.getSellerListUseCaseProvider = getSellerListUseCaseProvider;
        this.handlerProvider = handlerProvider;
        this.getSimilarProductsUseCaseProvider = getSimilarProductsUseCaseProvider;
        this.mUserInfoHandlerProvider = mUserInfoHandlerProvider;
        this.mCartHandlerProvider = mCartHandlerProvider;
        this.mSessionManagerProvider = mSessionManagerProvider;
    }

    public static ProductDetailsViewModel_Factory create(
            Provider<PdpUseCase> pdpUseCaseProvider,
            Provider<LikeDisLikeReviewUseCase> likeDisLikeReviewUseCaseProvider,
            Provider<AddProductToWishListUseCase> addProductToWishListUseCaseProvider,
            Provider<DeleteWishListProductUseCase> deleteWishListProductUseCaseProvider,
            Provider<UpdateCartUseCase> updateCartUseCaseProvider,
            Provider<NotifyProductAvailabilityUseCase> notifyProductAvailabilityUseCaseProvider,
            Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
            Provider<GetSellerListUseCase> getSellerListUseCaseProvider,
            Provider<UseCaseHandler> handlerProvider,
            Provider<GetSimilarProductsUseCase> getSimilarProductsUseCaseProvider,
            Provider<UserHandler> mUserInfoHandlerProvider,
            Provider<CartHandler> mCartHandlerProvider,
            Provider<SessionManager> mSessionManagerProvider) {
        // Static twin of the constructor that gives wiring code a named factory method; it adds no
        // checks.
        return new ProductDetailsViewModel_Factory(
                pdpUseCaseProvider,
                likeDisLikeReviewUseCaseProvider,
                addProductToWishListUseCaseProvider,
                deleteWishListProductUseCaseProvider,
                updateCartUseCaseProvider,
                notifyProductAvailabilityUseCaseProvider,
                addProductToCartUseCaseProvider,
                getSellerListUseCaseProvider,
                handlerProvider,
                getSimilarProductsUseCaseProvider,
                mUserInfoHandlerProvider,
                mCartHandlerProvider,
                mSessionManagerProvider);
    }

    /**
     * Proxies {@link ProductDetailsViewModel#ProductDetailsViewModel(PdpUseCase, LikeDisLikeReviewUseCase, AddProductToWishListUseCase, DeleteWishListProductUseCase, UpdateCartUseCase, NotifyProductAvailabilityUseCase, AddProductToCartUseCase, GetSellerListUseCase, UseCaseHandler, GetSimilarProductsUseCase)}
     */
    public static ProductDetailsViewModel newProductDetailsViewModel(
            PdpUseCase pdpUseCase,
            LikeDisLikeReviewUseCase likeDisLikeReviewUseCase,
            AddProductToWishListUseCase addProductToWishListUseCase,
            DeleteWishListProductUseCase deleteWishListProductUseCase,
            UpdateCartUseCase updateCartUseCase,
            NotifyProductAvailabilityUseCase notifyProductAvailabilityUseCase,
            AddProductToCartUseCase addProductToCartUseCase,
            GetSellerListUseCase getSellerListUseCase,
            UseCaseHandler handler,
            GetSimilarProductsUseCase getSimilarProductsUseCase) {
        // Only the constructor runs here, so mUserInfoHandler, mCartHandler and mSessionManager
        // are not set by this method. Code that calls it sets them itself, for example through
        // ProductDetailsViewModel_MembersInjector.
        return new ProductDetailsViewModel(
                pdpUseCase,
                likeDisLikeReviewUseCase,
                addProductToWishListUseCase,
                deleteWishListProductUseCase,
                updateCartUseCase,
                notifyProductAvailabilityUseCase,
                addProductToCartUseCase,
                getSellerListUseCase,
                handler,
                getSimilarProductsUseCase);
    }

    /**
     * Returns a new view model on every call. This class keeps no instance, so any sharing comes
     * from the scope the caller applies.
     */
    @Override
    public ProductDetailsViewModel get() {
        // All ten provider get() calls are made before the constructor runs. Java evaluates
        // arguments left to right, so a provider that throws stops the later providers from being
        // asked at all.
        ProductDetailsViewModel instance =
                new ProductDetailsViewModel(
                        pdpUseCaseProvider.get(),
                        likeDisLikeReviewUseCaseProvider.get(),
                        addProductToWishListUseCaseProvider.get(),
                        deleteWishListProductUseCaseProvider.get(),
                        updateCartUseCaseProvider.get(),
                        notifyProductAvailabilityUseCaseProvider.get(),
                        addProductToCartUseCaseProvider.get(),
                        getSellerListUseCaseProvider.get(),
                        handlerProvider.get(),
                        getSimilarProductsUseCaseProvider.get());
        // Field injection starts only after the constructor returns, so these three handlers are
        // not yet assigned while the constructor body runs.
        ProductDetailsViewModel_MembersInjector.injectMUserInfoHandler(
                instance, mUserInfoHandlerProvider.get());
        ProductDetailsViewModel_MembersInjector.injectMCartHandler(
                instance, mCartHandlerProvider.get());
        ProductDetailsViewModel_MembersInjector.injectMSessionManager(
                instance, mSessionManagerProvider.get());
        // At this point all thirteen provided values have been handed to the instance.
        return instance;
    }
}
