/*
 * Sends a new address to the shop API as a map body, with the token from the shared preferences,
 * and turns the reply's message into the use case's result. The static body builder is also used
 * by EditAddressRepositoryImpl, which adds the address id to the same map. A key renamed here
 * therefore changes both requests.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.CommonData;
import com.ixdevia.interactor.ecom.address.AddAddressUseCase;
import com.ixdevia.repository.AddAddressRepository;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Saves a new address of the user through the shop API.
 */
public class AddAddressRepositoryImpl implements AddAddressRepository {

    private DataSource mDataSource;

    @Inject
    public AddAddressRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<AddAddressUseCase.ResponseValues> addAddress(String name, String mobileNumber, String mobileNumberCode, String locality, String addLine1, String addLine2,
            String flatNumber, String landmark, String city, String state, String country, String placeId, String pincode,
            String latitude, String longitude, String taggedAs, String tagged, boolean isDefault, String cityId, String countryId) {
        // The token is read when addAddress is called, not when the Single is subscribed. A token
        // stored later is not used by this Single.
        return mDataSource.api().handler().addAddress(mDataSource.preference().getAuthToken(), body(name, mobileNumber, mobileNumberCode, locality, addLine1,
                addLine2, flatNumber, landmark, city, state, country, placeId, pincode, latitude, longitude, taggedAs, tagged,
                isDefault, cityId, countryId))
                .map(response -> new AddAddressUseCase.ResponseValues(new CommonData(response.getMessage())));
    }

    /**
     * An address's fields as the shop API takes them (the edit sends the same, with the id).
     */
    static Map<String, Object> body(String name, String mobileNumber, String mobileNumberCode, String locality, String addLine1, String addLine2,
            String flatNumber, String landmark, String city, String state, String country, String placeId, String pincode,
            String latitude, String longitude, String taggedAs, String tagged, boolean isDefault, String cityId, String countryId) {
        // The map is mutable because the edit path adds addressId to it after this returns.
        Map<String, Object> body = new HashMap<>();
        body.put("name", name);
        body.put("mobileNumber", mobileNumber);
        body.put("mobileNumberCode", mobileNumberCode);
        body.put("locality", locality);
        body.put("addLine1", addLine1);
        body.put("addLine2", addLine2);
        body.put("flatNumber", flatNumber);
        body.put("landmark", landmark);
        body.put("city", city);
        body.put("state", state);
        body.put("country", country);
        body.put("placeId", placeId);
        // The key is lowercase pincode, while the saved entity's field is pinCode.
        body.put("pincode", pincode);
        body.put("latitude", latitude);
        body.put("longitude", longitude);
        body.put("taggedAs", taggedAs);
        body.put("tagged", tagged);
        // Sent as a JSON boolean, unlike the saved copy, which stores "1" or "0" text.
        body.put("isDefault", isDefault);
        body.put("cityId", cityId);
        body.put("countryId", countryId);
        return body;
    }
}
