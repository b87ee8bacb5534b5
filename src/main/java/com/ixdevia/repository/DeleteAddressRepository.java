/*
 * Declares deletion of one address by its string id, returning a Single result.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.address.DeleteAddressUseCase;

import io.reactivex.Single;

public interface DeleteAddressRepository {
    Single<DeleteAddressUseCase.ResponseValues> deleteAddress(String addressId);
}
