/*
 * Resolves an IP address to a place through the API handler. It sends the stored auth token, the
 * address and the caller's latitude and longitude, then unpacks the reply's data object into city,
 * country and coordinates.
 */
package com.ixdevia.data.repository.ecom;

import com.google.gson.JsonObject;
import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.IpAddressToLocationUseCase;
import com.ixdevia.repository.IpAddressToLocationRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Asks the shop API where an IP address is.
 */
public class IpAddressToLocationRepositoryImpl implements IpAddressToLocationRepository {

    private DataSource mDataSource;

    @Inject
    public IpAddressToLocationRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<IpAddressToLocationUseCase.ResponseValues> ipAddressToLocation(String ipAddress, String latitude, String longitude) {
        return mDataSource.api().handler().ipAddressToLocation(mDataSource.preference().getAuthToken(), ipAddress, latitude, longitude)
                .map(response -> {
                    // data must hold city and country as strings and latitude and longitude as
                    // numbers. Any missing field throws inside map, which ends the Single with an
                    // error instead of a partial result.
                    JsonObject data = response.getAsJsonObject("data");
                    return new IpAddressToLocationUseCase.ResponseValues(data.get("city").getAsString(),
                            data.get("country").getAsString(), data.get("latitude").getAsDouble(),
                            data.get("longitude").getAsDouble());
                });
    }
}
