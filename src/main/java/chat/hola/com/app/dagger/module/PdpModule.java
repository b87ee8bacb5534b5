/*
 * Maps the product-detail screen's abstractions onto concrete classes for Dagger. Three repository
 * interfaces resolve to their Impl classes. Three UseCase types, each keyed by a use case's
 * RequestValues and ResponseValues, resolve to those use case classes. Every method hands back its
 * argument unchanged, so Dagger must be able to build each Impl and use case itself, and the
 * injected object is that very instance. No scope annotation appears here, so whether injections
 * share an instance depends on the argument classes.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.data.repository.ecom.AddProductToWishListRepositoryImpl;
import com.ixdevia.data.repository.ecom.LikeDisLikeReviewRepositoryImpl;
import com.ixdevia.data.repository.ecom.ProductDetailsRepositoryImpl;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.AddProductToWishListUseCase;
import com.ixdevia.interactor.ecom.LikeDisLikeReviewUseCase;
import com.ixdevia.interactor.ecom.cart.PdpUseCase;
import com.ixdevia.repository.AddProductToWishListRepository;
import com.ixdevia.repository.LikeDisLikeReviewRepository;
import com.ixdevia.repository.ProductDetailsRepository;

import dagger.Provides;

/**
 * Holds no state, so one instance can back every factory that reads from it.
 */
@dagger.Module
public class PdpModule {

    @Provides
    ProductDetailsRepository provideProductDetailsRepository(ProductDetailsRepositoryImpl productDetailsRepository) {
        return productDetailsRepository;
    }

    @Provides
    LikeDisLikeReviewRepository provideLikeDislikeRepository(LikeDisLikeReviewRepositoryImpl likeDisLikeReviewRepository) {
        return likeDisLikeReviewRepository;
    }

    @Provides
    public UseCase<PdpUseCase.RequestValues, PdpUseCase.ResponseValues> getPdpUseCase(PdpUseCase pdpUseCase) {
        return pdpUseCase;
    }

    @Provides
    AddProductToWishListRepository provideLAddWishListRepository(AddProductToWishListRepositoryImpl addProductToWishListRepository) {
        return addProductToWishListRepository;
    }

    @Provides
    UseCase<AddProductToWishListUseCase.RequestValues, AddProductToWishListUseCase.ResponseValues> provideAddWishListUseCase(AddProductToWishListUseCase addProductToWishListUseCase) {
        return addProductToWishListUseCase;
    }

    @Provides
    UseCase<LikeDisLikeReviewUseCase.RequestValues, LikeDisLikeReviewUseCase.ResponseValues> provideLikeDisLikeReviewUseCase(LikeDisLikeReviewUseCase likeDisLikeReviewUseCase) {
        return likeDisLikeReviewUseCase;
    }
}
