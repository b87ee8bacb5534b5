/*
 * Removes a product from the wish list by passing the request's six fields to
 * DeleteWishListProductRepository and returning its Single. The inherited execute calls
 * buildUseCaseObservable on the calling thread and subscribes on the thread executor. It answers
 * on the post-execution thread with a ResponseValues wrapping a CommonData.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.repository.DeleteWishListProductRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Removes one product from the user's wish list.
 */
public class DeleteWishListProductUseCase extends UseCase<DeleteWishListProductUseCase.RequestValues, DeleteWishListProductUseCase.ResponseValues> {

    private DeleteWishListProductRepository mRepository;

    @Inject
    public DeleteWishListProductUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, DeleteWishListProductRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        // Unlike the add request there is no pId argument. The remaining fields keep the same
        // order, and latitude and longitude are both doubles, so swapping them compiles unnoticed.
        return mRepository.deleteWishListProduct(requestValues.mProductId, requestValues.mSku, requestValues.mLatitude, requestValues.mLongitude, requestValues.mDistance, requestValues.mSourcePage);
    }

    public static class RequestValues implements UseCase.RequestValues {

        private String mProductId;
        private String mSku;
        private double mLatitude;
        private double mLongitude;
        private String mDistance;
        private String mSourcePage;

        public RequestValues(String productId, String sku, double latitude, double longitude, String distance, String sourcePage) {
            mProductId = productId;
            mSku = sku;
            mLatitude = latitude;
            mLongitude = longitude;
            mDistance = distance;
            mSourcePage = sourcePage;
        }
    }

    public static class ResponseValues implements UseCase.ResponseValue {

        /**
         * The answer is a CommonData, so callers reach the message through getData().getMessage();
         * a null data makes that chain throw.
         */
        private CommonData mData;

        public ResponseValues(CommonData data) {
            mData = data;
        }

        public CommonData getData() {
            return mData;
        }
    }
}
