/*
 * Declares the product-detail request, whose Single emits PdpUseCase.ResponseValues or an error.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.cart.PdpUseCase;

import io.reactivex.Single;

/**
 * Repository class for ProductDetailsModel data source
 */
public interface ProductDetailsRepository {
    /**
     * Location is given as two doubles plus a distance string; associateCode and parentProductId
     * are strings.
     */
    Single<PdpUseCase.ResponseValues> getPdp(String productId, String requestType, double latitude, double longitude, String distance, String associateCode, String parentProductId);
}
