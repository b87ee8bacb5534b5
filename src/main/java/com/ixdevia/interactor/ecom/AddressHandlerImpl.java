/*
 * Serves address and location questions by forwarding each call to one AddressHandlerRepository,
 * with no state or caching of its own. The two store methods take longitude before latitude and
 * swap them into the repository's latitude-first order, while the getters return the repository's
 * values untouched.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.model.ecom.getaddress.AddressListItemData;
import com.ixdevia.repository.AddressHandlerRepository;

import kotlin.Triple;

import javax.inject.Inject;

/**
 * Answers the screens' address questions from the address repository.
 */
public class AddressHandlerImpl implements AddressHandler {

    private AddressHandlerRepository mRepository;

    @Inject
    public AddressHandlerImpl(AddressHandlerRepository repository) {
        mRepository = repository;
    }

    /**
     * Takes longitude first; the repository takes latitude first.
     */
    @Override
    public void storeCurrentLocation(double longitude, double latitude, String title) {
        mRepository.storeCurrentLocation(latitude, longitude, title);
    }

    @Override
    public void storeDineCurrentLocation(double longitude, double latitude, String title) {
        // Same swap as storeCurrentLocation: a caller passing longitude 77.2 and latitude 28.6
        // reaches the repository as (28.6, 77.2).
        mRepository.storeDineCurrentLocation(latitude, longitude, title);
    }

    @Override
    public Triple<Double, Double, String> getCurrentLocation() {
        // The Triple is returned as the repository built it; nothing here reorders it back to
        // longitude first.
        return mRepository.getCurrentLocation();
    }

    @Override
    public Triple<Double, Double, String> getDineCurrentLocation() {
        return mRepository.getDineCurrentLocation();
    }

    @Override
    public AddressListItemData getDefaultAddress() {
        return mRepository.getDefaultAddress();
    }

    @Override
    public boolean isCurrentAddressEmpty() {
        return mRepository.isCurrentAddressEmpty();
    }

    @Override
    public boolean isAddressListEmpty() {
        return mRepository.isAddressListEmpty();
    }
}
