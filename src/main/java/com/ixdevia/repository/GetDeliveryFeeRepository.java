/*
 * Declares a delivery-fee request for an address id and a buy-now quantity, both passed as
 * strings, returning a Single.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.address.GetDeliveryFeeUseCase;

import io.reactivex.Single;

public interface GetDeliveryFeeRepository {
    Single<GetDeliveryFeeUseCase.ResponseValues> calculateDeliveryFee(String addressListItemId, String buyNowQty);
}
