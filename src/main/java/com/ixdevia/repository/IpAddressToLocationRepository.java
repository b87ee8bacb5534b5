/*
 * Declares a lookup from an IP address string to a location that also passes latitude and
 * longitude as strings. The result arrives as a Single of
 * IpAddressToLocationUseCase.ResponseValues.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.IpAddressToLocationUseCase;

import io.reactivex.Single;

public interface IpAddressToLocationRepository {
    Single<IpAddressToLocationUseCase.ResponseValues> ipAddressToLocation(String ipAddress,
                                                                          String latitude,
                                                                          String longitude);
}
