/*
 * Declares a request for a product's rating attributes, given product, type, store and seller ids
 * as strings, returning a Single.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.GetRatableAttributesUseCase;

import io.reactivex.Single;

public interface GetRatableAttributesRepository {
    Single<GetRatableAttributesUseCase.ResponseValues> getRatableAttributes(String productId, String productType, String storeId, String sellerId);
}
