/*
 * Declares synchronous address and location access, with no Single. The current location and the
 * dine location are kept apart, each read as a Triple whose types match its store method.
 */
package com.ixdevia.repository;

import com.ixdevia.model.ecom.getaddress.AddressListItemData;

import kotlin.Triple;

public interface AddressHandlerRepository {

    AddressListItemData getDefaultAddress();

    Triple<Double, Double, String> getCurrentLocation();

    Triple<Double, Double, String> getDineCurrentLocation();

    void storeCurrentLocation(double latitude, double longitude, String address);

    void storeDineCurrentLocation(double latitude, double longitude, String address);

    boolean isCurrentAddressEmpty();

    boolean isAddressListEmpty();
}
