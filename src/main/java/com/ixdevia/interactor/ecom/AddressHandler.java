/*
 * Contract for two separately stored locations, current and dine, each held as coordinates plus a
 * title, together with the default address and emptiness checks.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.model.ecom.getaddress.AddressListItemData;

import kotlin.Triple;

public interface AddressHandler {

    void storeCurrentLocation(double longitude, double latitude, String title);

    void storeDineCurrentLocation(double longitude, double latitude, String title);

    Triple<Double, Double, String> getCurrentLocation();

    Triple<Double, Double, String> getDineCurrentLocation();

    AddressListItemData getDefaultAddress();

    boolean isCurrentAddressEmpty();

    boolean isAddressListEmpty();
}
