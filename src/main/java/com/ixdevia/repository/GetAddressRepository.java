/*
 * Declares one no-argument call whose Single emits GetAddressUseCase.ResponseValues or an error.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.address.GetAddressUseCase;

import io.reactivex.Single;

public interface GetAddressRepository {
    Single<GetAddressUseCase.ResponseValues> getFilteredProductList();
}
