/*
 * Turns an IP address, plus a latitude and longitude, into a city, country and coordinates by
 * handing the three request strings to IpAddressToLocationRepository. The inherited execute runs
 * the returned Single, subscribing on the thread executor and delivering on the post-execution
 * thread.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.repository.IpAddressToLocationRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Finds where the user is from the phone's IP address (and its last position, if any).
 */
public class IpAddressToLocationUseCase extends UseCase<IpAddressToLocationUseCase.RequestValues, IpAddressToLocationUseCase.ResponseValues> {

    private IpAddressToLocationRepository mRepository;

    @Inject
    public IpAddressToLocationUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IpAddressToLocationRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        // The IP address goes first, then latitude, then longitude, matching the request's
        // constructor order.
        return mRepository.ipAddressToLocation(requestValues.mIpAddress, requestValues.mLatitude, requestValues.mLongitude);
    }

    public static class RequestValues implements UseCase.RequestValues {

        private String mIpAddress;
        /**
         * Request coordinates are strings, while ResponseValues reports them as doubles; nothing
         * in this class converts between the two.
         */
        private String mLatitude;
        private String mLongitude;

        public RequestValues(String ipAddress, String latitude, String longitude) {
            mIpAddress = ipAddress;
            mLatitude = latitude;
            mLongitude = longitude;
        }
    }

    public static class ResponseValues implements UseCase.ResponseValue {

        private String mCity;
        private String mCountry;
        private double mLatitude;
        private double mLongitude;

        /**
         * Latitude comes before longitude in the constructor; both are doubles, so whoever builds
         * this must keep that order.
         */
        public ResponseValues(String city, String country, double latitude, double longitude) {
            mCity = city;
            mCountry = country;
            mLatitude = latitude;
            mLongitude = longitude;
        }

        public String getCity() {
            return mCity;
        }

        public String getCountry() {
            return mCountry;
        }

        public double getLatitude() {
            return mLatitude;
        }

        public double getLongitude() {
            return mLongitude;
        }
    }
}
