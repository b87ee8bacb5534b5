/*
 * Declares a no-argument wish-list clear that returns a Single of
 * ClearWishListUseCase.ResponseValues.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.ClearWishListUseCase;

import io.reactivex.Single;

public interface ClearWishListRepository {
    Single<ClearWishListUseCase.ResponseValues> clearWishList();
}
