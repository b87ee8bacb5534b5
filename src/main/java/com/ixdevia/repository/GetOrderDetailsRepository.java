/*
 * Declares three order lookups, each returning a Single of GetOrderDetailsUseCase.ResponseValues:
 * by order and package id, a store form that takes the same pair, and a master form keyed by
 * masterOrderId and equalOrderId.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.order.GetOrderDetailsUseCase;

import io.reactivex.Single;

public interface GetOrderDetailsRepository {
    Single<GetOrderDetailsUseCase.ResponseValues> getOrderDetails(String orderId, String packageId);

    Single<GetOrderDetailsUseCase.ResponseValues> getStoreOrderDetail(String orderId, String packageId);

    Single<GetOrderDetailsUseCase.ResponseValues> getMasterOrderDetail(String masterOrderId, String equalOrderId);
}
