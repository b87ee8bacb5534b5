package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.GetWishListUseCase;

import io.reactivex.Single;

/**
 * Repository class for WishList Products from the data source
 */
public interface GetWishListRepository {

    /**
     * onlyAvailable is a String flag, not a boolean.
     */
    Single<GetWishListUseCase.ResponseValues> getWishListProducts(int perPage, String onlyAvailable);
}
