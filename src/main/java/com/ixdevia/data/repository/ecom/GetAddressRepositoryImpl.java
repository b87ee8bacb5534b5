/*
 * Fetches the user's addresses from the shop API and parses the reply's data array. It replaces
 * the whole local address table with rows built from that list. The parsed list, not the rows, is
 * returned to the use case.
 */
package com.ixdevia.data.repository.ecom;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdevia.cache.entity.UserAddress;
import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.address.GetAddressUseCase;
import com.ixdevia.model.ecom.getaddress.AddressListItemData;
import com.ixdevia.repository.GetAddressRepository;

import java.util.ArrayList;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Loads the user's addresses from the shop API and keeps a copy in the local database, where the address handler reads the default one.
 */
public class GetAddressRepositoryImpl implements GetAddressRepository {

    private DataSource mDataSource;

    @Inject
    public GetAddressRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<GetAddressUseCase.ResponseValues> getFilteredProductList() {
        return mDataSource.api().handler().getAddress(mDataSource.preference().getAuthToken())
                .map(response -> {
                    // Gson returns null when the reply has no data element, and the next check
                    // turns that into an empty list.
                    ArrayList<AddressListItemData> addresses = new Gson().fromJson(response.get("data"),
                            TypeToken.getParameterized(ArrayList.class, AddressListItemData.class).getType());
                    if (addresses == null) {
                        addresses = new ArrayList<>();
                    }
                    ArrayList<UserAddress> saved = new ArrayList<>();
                    for (AddressListItemData a : addresses) {
                        // Rows take their values from the API item by position, and the default
                        // flag is written as "1" or "0". The parsed item has no values for the six
                        // null fields, so they stay empty.
                        saved.add(new UserAddress(a.getId(), a.getMobileNumberCode(), a.getCountry(), a.getPincode(),
                                a.getCity(), a.getMobileNumber(), a.getFlatNumber(), a.getLatitude(), null, null,
                                a.getLocality(), a.getPlaceId(), null, null, null, a.getName(), a.getAddLine1(),
                                a.getAddLine2(), a.getState(), null, a.getLandmark(), a.getTaggedAs(), a.getTagged(),
                                a.isDefault() ? "1" : "0", a.getLongitude(), a.getCityId(), a.getCountryId()));
                    }
                    // Clearing before inserting makes the table mirror only the latest list, so
                    // addresses removed on the server also leave the saved copy. An empty reply
                    // leaves the table empty.
                    mDataSource.db().addressDao().deleteAllAddresses();
                    mDataSource.db().addressDao().insertAddresses(saved);
                    // Returns the parsed list, not rows read back from the database.
                    return new GetAddressUseCase.ResponseValues(addresses);
                });
    }
}
