/*
 * Builds ReviewProductViewModel instances from four dependencies: two ecom use cases, a
 * UseCaseHandler and a SessionManager. The factory keeps providers rather than values, so each
 * get() resolves all four afresh and constructs a new view model; it never caches one.
 * newReviewProductViewModel does the same construction from values the caller already holds.
 */
package chat.hola.com.app.ecom.review;

import chat.hola.com.app.manager.session.SessionManager;

import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.ecom.GetRatableAttributesUseCase;
import com.ixdevia.interactor.ecom.ProductRateAndReviewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewProductViewModel_Factory implements Factory<ReviewProductViewModel> {
    /**
     * Providers are held unresolved, so dependencies are fetched only when get() is called.
     */
    private final Provider<GetRatableAttributesUseCase> attributesUseCaseProvider;

    private final Provider<ProductRateAndReviewUseCase> productRateAndReviewUseCaseProvider;

    private final Provider<UseCaseHandler> handlerProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public ReviewProductViewModel_Factory(
            Provider<GetRatableAttributesUseCase> attributesUseCaseProvider,
            Provider<ProductRateAndReviewUseCase> productRateAndReviewUseCaseProvider,
            Provider<UseCaseHandler> handlerProvider, Provider<SessionManager> sessionManagerProvider) {
        this.attributesUseCaseProvider = attributesUseCaseProvider;
        this.productRateAndReviewUseCaseProvider = productRateAndReviewUseCaseProvider;
        this.handlerProvider = handlerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static ReviewProductViewModel_Factory create(
            Provider<GetRatableAttributesUseCase> attributesUseCaseProvider,
            Provider<ProductRateAndReviewUseCase> productRateAndReviewUseCaseProvider,
            Provider<UseCaseHandler> handlerProvider, Provider<SessionManager> sessionManagerProvider) {
        return new ReviewProductViewModel_Factory(attributesUseCaseProvider, productRateAndReviewUseCaseProvider, handlerProvider,
                sessionManagerProvider);
    }

    /**
     * Bypasses the providers entirely and passes the arguments straight to the constructor, in the
     * same order that get() uses.
     */
    public static ReviewProductViewModel newReviewProductViewModel(GetRatableAttributesUseCase attributesUseCase,
                                                                   ProductRateAndReviewUseCase productRateAndReviewUseCase, UseCaseHandler handler,
                                                                   SessionManager sessionManager) {
        return new ReviewProductViewModel(attributesUseCase, productRateAndReviewUseCase, handler, sessionManager);
    }

    /**
     * Returns a distinct view model on every call. Its arguments follow the constructor order:
     * attributes use case, rate-and-review use case, handler, session manager.
     */
    @Override
    public ReviewProductViewModel get() {
        return new ReviewProductViewModel(attributesUseCaseProvider.get(), productRateAndReviewUseCaseProvider.get(),
                handlerProvider.get(), sessionManagerProvider.get());
    }
}
