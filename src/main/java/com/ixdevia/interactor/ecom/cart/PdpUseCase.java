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
        return mRepository.getPdp(requestValues.mProductSku, requestValues.mRequestType, requestValues.mLatitude,
                requestValues.mLongitude, requestValues.mDistance, requestValues.mAssociateCode, requestValues.mPidNumber);
    }

    public static class RequestValues implements UseCase.RequestValues {

        private String mProductSku;
        private String mRequestType;
        private double mLatitude;
        private double mLongitude;
        private String mDistance;
        private String mAssociateCode;
        private String mPidNumber;

        public RequestValues(String productSku, String requestType, double latitude, double longitude,
                             String distance, String associateCode, String pidNumber) {
            mProductSku = productSku;
            mRequestType = requestType;
            mLatitude = latitude;
            mLongitude = longitude;
            mDistance = distance;
            mAssociateCode = associateCode;
            mPidNumber = pidNumber;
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

        public JsonObject getData() {
            return mData;
        }
    }
}
