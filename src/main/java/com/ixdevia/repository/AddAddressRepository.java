/*
 * Declares the call that saves a new address. It takes the address as twenty separate values and
 * returns a Single that emits AddAddressUseCase.ResponseValues.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.address.AddAddressUseCase;

import io.reactivex.Single;

/**
 * Nineteen of the parameters are strings, latitude and longitude included, so callers pass
 * coordinates already formatted. Nothing in the types would catch two swapped fields; only
 * isDefault has its own type.
 */
public interface AddAddressRepository {
    /**
     * Saves a new address; the fields follow editAddress's order, without the id.
     */
    Single<AddAddressUseCase.ResponseValues> addAddress(String name, String mobileNumber, String mobileNumberCode,
                                                        String locality, String addLine1, String addLine2,
                                                        String flatNumber, String landmark, String city, String state,
                                                        String country, String placeId, String pincode, String latitude,
                                                        String longitude, String taggedAs, String tagged, boolean isDefault,
                                                        String cityId, String countryId);
}
