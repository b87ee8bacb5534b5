/*
 * Answers address questions without the network. The default address and the row count come from
 * the local database copy that GetAddressRepositoryImpl fills. The picked locations live only in
 * PreferenceManager's in-memory fields.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.data.mapper.AddressMapper;
import com.ixdevia.model.ecom.getaddress.AddressListItemData;
import com.ixdevia.repository.AddressHandlerRepository;

import kotlin.Triple;

import javax.inject.Inject;

/**
 * The saved addresses come from the local database; the picked locations from the preferences.
 */
public class AddressHandlerRepositoryImpl implements AddressHandlerRepository {

    private DataSource mDataSource;
    /**
     * One mapper per repository, used to turn the database row into the screen model.
     */
    private AddressMapper mMapper = new AddressMapper();

    @Inject
    public AddressHandlerRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public AddressListItemData getDefaultAddress() {
        // Runs the query on the caller's thread, which DataSource allows by building the database
        // with main-thread queries enabled.
        return mMapper.mapper(mDataSource.db().addressDao().getDefaultAddress());
    }

    @Override
    public Triple<Double, Double, String> getCurrentLocation() {
        return mDataSource.preference().getCurrentLocation();
    }

    @Override
    public Triple<Double, Double, String> getDineCurrentLocation() {
        return mDataSource.preference().getDineCurrentLocation();
    }

    @Override
    public void storeCurrentLocation(double latitude, double longitude, String address) {
        // Kept only in memory in PreferenceManager, so the location is gone when the process ends.
        mDataSource.preference().setCurrentLocation(new Triple<>(latitude, longitude, address));
    }

    @Override
    public void storeDineCurrentLocation(double latitude, double longitude, String address) {
        mDataSource.preference().setDineCurrentLocation(new Triple<>(latitude, longitude, address));
    }

    @Override
    public boolean isCurrentAddressEmpty() {
        Triple<Double, Double, String> location = getCurrentLocation();
        // Treats a stored location with a null or empty address as empty. For example, (12.9,
        // 77.6, "") counts as empty although it has coordinates.
        return location == null || location.getThird() == null || location.getThird().isEmpty();
    }

    @Override
    public boolean isAddressListEmpty() {
        // True only when the saved table has no rows, for example before the first address list
        // has been loaded.
        return mDataSource.db().addressDao().getRowCount() == 0;
    }
}
