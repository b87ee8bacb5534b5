/*
 * Declares making one address, given by its string id, the default; it returns a Single result.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.address.MakeAddressDefaultUseCase;

import io.reactivex.Single;

public interface MakeAddressDefaultRepository {
    Single<MakeAddressDefaultUseCase.ResponseValues> makeAddressDefault(String addressId);
}
