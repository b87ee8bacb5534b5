/*
 * Binds the product review screen's dependencies for Dagger. Two repository interfaces resolve to
 * their Impl classes. Two UseCase types resolve to GetRatableAttributesUseCase and
 * ProductRateAndReviewUseCase. Each method returns its argument unchanged, so the injected object
 * is the very instance Dagger built for the parameter. The module holds no state of its own.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.GetRatableAttributesRepositoryImpl;
import com.ixdevia.data.repository.ecom.ProductRateAndReviewRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.GetRatableAttributesUseCase;
import com.ixdevia.interactor.ecom.ProductRateAndReviewUseCase;
import com.ixdevia.repository.GetRatableAttributesRepository;
import com.ixdevia.repository.ProductRateAndReviewRepository;

import dagger.Provides;

@dagger.Module
public class ReviewProductViewModule {
    @Provides
    GetRatableAttributesRepository provideRepository(GetRatableAttributesRepositoryImpl getRatableAttributesRepositoryImpl) {
        return getRatableAttributesRepositoryImpl;
    }

    @Provides
    ProductRateAndReviewRepository provideProductRateAndReviewRepository(ProductRateAndReviewRepositoryImpl productRateAndReviewRepositoryImpl) {
        return productRateAndReviewRepositoryImpl;
    }

    @Provides
    public UseCase<GetRatableAttributesUseCase.RequestValues, GetRatableAttributesUseCase.ResponseValues> getAttributesData(GetRatableAttributesUseCase getRatableAttributesUseCase) {
        return getRatableAttributesUseCase;
    }

    /**
     * Public like getAttributesData; the method name does not affect lookup, since Dagger matches
     * bindings by return type.
     */
    @Provides
    public UseCase<ProductRateAndReviewUseCase.RequestValues, ProductRateAndReviewUseCase.ResponseValues> postReviewData(ProductRateAndReviewUseCase productRateAndReviewUseCase) {
        return productRateAndReviewUseCase;
    }
}
