/*
 * Fetches one product's details from ProductDetailsRepository and returns the raw Gson JsonObject
 * rather than a typed model. RequestValues carries the product id, a request type, the
 * coordinates, a distance, an associate code and a parent product id. buildUseCaseObservable
 * passes all seven to getPdp in that order, and readers of ResponseValues must pick fields out of
 * the JsonObject by name.
 */
package com.ixdevia.interactor.ecom.cart;

import com.google.gson.JsonObject;
import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.repository.ProductDetailsRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Loads one product's details page for the user's location.
 */
public class PdpUseCase extends UseCase<PdpUseCase.RequestValues, PdpUseCase.ResponseValues> {

    private ProductDetailsRepository mRepository;

    @Inject
    public PdpUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProductDetailsRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        // Seven arguments in a fixed order, five of them Strings, so keep the order in step with
        // getPdp's parameters.
        return mRepository.getPdp(requestValues.mProductId, requestValues.mRequestType, requestValues.mLatitude,
                requestValues.mLongitude, requestValues.mDistance, requestValues.mAssociateCode, requestValues.mParentProductId);
    }

    public static class RequestValues implements UseCase.RequestValues {

        private String mProductId;
        private String mRequestType;
        /**
         * Coordinates are doubles here, while the distance stays a String passed on as given.
         */
        private double mLatitude;
        private double mLongitude;
        private String mDistance;
        private String mAssociateCode;
        /**
         * Passed on even when null; this use case does not decide when a parent id applies.
         */
        private String mParentProductId;

        public RequestValues(String productId, String requestType, double latitude, double longitude,
                             String distance, String associateCode, String parentProductId) {
            mProductId = productId;
            mRequestType = requestType;
            mLatitude = latitude;
            mLongitude = longitude;
            mDistance = distance;
            mAssociateCode = associateCode;
            mParentProductId = parentProductId;
        }
    }

    /**
     * The product's details as the shop API sends them.
     */
    public static class ResponseValues implements UseCase.ResponseValue {

        private JsonObject mData;

        public ResponseValues(JsonObject data) {
            mData = data;
        }

        /**
         * Returns the held JsonObject itself, so an edit to it is seen by everyone holding this
         * response.
         */
        public JsonObject getData() {
            return mData;
        }
    }
}
