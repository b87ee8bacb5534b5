/*
 * Declares the call that saves changes to an existing address and returns a Single that emits
 * EditAddressUseCase.ResponseValues.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.address.EditAddressUseCase;

import io.reactivex.Single;

/**
 * The parameters match addAddress apart from id, which sits between taggedAs and tagged rather
 * than at either end, so positional calls must put it there. All parameters but isDefault are
 * strings.
 */
public interface EditAddressRepository {
    /**
     * Saves the edited fields of the address with this id.
     */
    Single<EditAddressUseCase.ResponseValues> editAddress(String name, String mobileNumber, String mobileNumberCode,
                                                          String locality, String addLine1, String addLine2,
                                                          String flatNumber, String landmark, String city, String state,
                                                          String country, String placeId, String pincode, String latitude,
                                                          String longitude, String taggedAs, String id, String tagged,
                                                          boolean isDefault, String cityId, String countryId);
}
