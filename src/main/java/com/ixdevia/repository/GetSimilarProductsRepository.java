/*
 * Declares a similar-products request that takes both a product slug and an int product id,
 * returning a Single.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.GetSimilarProductsUseCase;

import io.reactivex.Single;

public interface GetSimilarProductsRepository {
    Single<GetSimilarProductsUseCase.ResponseValues> getSimilarProducts(String productSlug, int productId);
}
