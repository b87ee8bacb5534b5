package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.GetCartProductsUseCase;

import io.reactivex.Single;

/**
 * Repository class for Cart Products from the data source
 */
public interface GetCartProductsRepository {
    /**
     * Coordinates are passed here as Strings, unlike the other cart calls, which take doubles.
     */
    Single<GetCartProductsUseCase.ResponseValues> getCartProducts(boolean isSwipeRefresh, String latitude, String longitude, String pageSourceDist);


}
