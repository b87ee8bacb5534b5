package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.GetRatableAttributesUseCase;

import io.reactivex.Single;

public interface GetRatableAttributesRepository {
    /**
     * Takes four String ids, so the argument order matters.
     */
    Single<GetRatableAttributesUseCase.ResponseValues> getRatableAttributes(String productId, String product_type, String l1_l2_store_id, String sellerId);
}
