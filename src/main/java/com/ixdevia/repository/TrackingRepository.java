/*
 * Declares order tracking by a string order id, returning a Single of
 * TrackingOrderUseCase.ResponseValues.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.order.TrackingOrderUseCase;

import io.reactivex.Single;

public interface TrackingRepository {
    Single<TrackingOrderUseCase.ResponseValues> trackOrder(String orderId);
}
