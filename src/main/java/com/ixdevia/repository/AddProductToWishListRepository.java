/*
 * Declares one wish-list add call, which returns a Single emitting
 * AddProductToWishListUseCase.ResponseValues or an error.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.AddProductToWishListUseCase;

import io.reactivex.Single;

public interface AddProductToWishListRepository {
    /**
     * Unlike the cart repository, this takes the product and parent ids as strings, and sourcePage
     * comes after the location fields.
     */
    Single<AddProductToWishListUseCase.ResponseValues> addProductWishList(String productId,
                                                                          String sku,
                                                                          double latitude,
                                                                          double longitude,
                                                                          String distance,
                                                                          String parentProductId, String sourcePage);

}
