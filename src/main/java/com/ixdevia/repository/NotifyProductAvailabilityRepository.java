/*
 * Declares an availability-notification request for a product and seller with an email id,
 * returning a Single result.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.cart.NotifyProductAvailabilityUseCase;

import io.reactivex.Single;

public interface NotifyProductAvailabilityRepository {

    Single<NotifyProductAvailabilityUseCase.ResponseValues> notifyProductAvailabilityRepository(String productId, String emailId, String sellerId);

}
