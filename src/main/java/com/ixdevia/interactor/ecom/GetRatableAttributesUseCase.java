/*
 * Fetches a product's ratable attributes by passing product id, product type, store id and seller
 * id to GetRatableAttributesRepository, in that order, and returning its Single. The answer is a
 * raw Gson JsonObject, so whoever reads getData() checks field names and types, not this class.
 * The inherited execute subscribes on the thread executor and delivers on the post-execution
 * thread.
 */
package com.ixdevia.interactor.ecom;

import com.google.gson.JsonObject;
import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.repository.GetRatableAttributesRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Loads the attributes a buyer can rate for a product (quality, value, ...).
 */
public class GetRatableAttributesUseCase extends UseCase<GetRatableAttributesUseCase.RequestValues, GetRatableAttributesUseCase.ResponseValues> {

    private GetRatableAttributesRepository mRepository;

    @Inject
    public GetRatableAttributesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GetRatableAttributesRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        return mRepository.getRatableAttributes(requestValues.mProductId, requestValues.mProductType, requestValues.mStoreId, requestValues.mSellerId);
    }

    public static class RequestValues implements UseCase.RequestValues {

        /**
         * All four identifiers are strings, so swapping any two compiles without warning.
         */
        private String mProductId;
        private String mProductType;
        private String mStoreId;
        private String mSellerId;

        public RequestValues(String productId, String productType, String storeId, String sellerId) {
            mProductId = productId;
            mProductType = productType;
            mStoreId = storeId;
            mSellerId = sellerId;
        }
    }

    public static class ResponseValues implements UseCase.ResponseValue {

        private JsonObject mData;

        /**
         * Holds the JsonObject as given, with no parsing or null check.
         */
        public ResponseValues(JsonObject data) {
            mData = data;
        }

        public JsonObject getData() {
            return mData;
        }
    }
}
