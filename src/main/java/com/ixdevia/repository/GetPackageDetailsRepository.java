/*
 * Declares a lookup of one package within an order, with both ids as strings, returning a Single
 * result.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.order.GetPackageDetailsUseCase;

import io.reactivex.Single;

public interface GetPackageDetailsRepository {
    Single<GetPackageDetailsUseCase.ResponseValues> getPackageDetails(String orderId, String packageId);
}
