package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.DeleteWishListProductUseCase;

import io.reactivex.Single;

/**
 * Repository class for Removing product from wish list
 */

public interface DeleteWishListProductRepository {
    /**
     * Removes a product from the wish list. Coordinates are doubles, while the id and distance are
     * Strings.
     */
    Single<DeleteWishListProductUseCase.ResponseValues> deleteWishListProduct(String productId, String sku, double latitude, double longitude, String distance, String sourcePage);
}
