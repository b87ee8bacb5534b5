/*
 * Sends an edited address to the shop API with the stored token and wraps the reply's message. The
 * body is the add request's map plus the address id.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.CommonData;
import com.ixdevia.interactor.ecom.address.EditAddressUseCase;
import com.ixdevia.repository.EditAddressRepository;

import java.util.Map;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Saves an edited address of the user through the shop API.
 */
public class EditAddressRepositoryImpl implements EditAddressRepository {

    private DataSource mDataSource;

    @Inject
    public EditAddressRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<EditAddressUseCase.ResponseValues> editAddress(String name, String mobileNumber, String mobileNumberCode,
                                                                String locality, String addLine1, String addLine2,
                                                                String flatNumber, String landmark, String city, String state,
                                                                String country, String placeId, String pincode, String latitude,
                                                                String longitude, String taggedAs, String id, String tagged,
                                                                boolean isDefault, String cityId, String countryId) {
        // Reuses the add request's keys, so both requests always send the same field names.
        Map<String, Object> body = AddAddressRepositoryImpl.body(name, mobileNumber, mobileNumberCode, locality, addLine1,
                addLine2, flatNumber, landmark, city, state, country, placeId, pincode, latitude, longitude, taggedAs, tagged,
                isDefault, cityId, countryId);
        // Added last, under addressId. In this method's signature, id comes between taggedAs and
        // tagged, unlike in the add call.
        body.put("addressId", id);
        // The local copy is not changed here; it is refreshed when the address list is loaded
        // again.
        return mDataSource.api().handler().editAddress(mDataSource.preference().getAuthToken(), body)
                .map(response -> new EditAddressUseCase.ResponseValues(new CommonData(response.getMessage())));
    }
}
