/*
 * Adds one product to the wish list by handing the request's fields to
 * AddProductToWishListRepository and returning its Single of ResponseValues. A caller fills a
 * RequestValues and calls the inherited execute. That call runs buildUseCaseObservable at once on
 * the calling thread, then subscribes on the thread executor and delivers on the post-execution
 * thread.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.repository.AddProductToWishListRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Adds a product to the user's wish list.
 */
public class AddProductToWishListUseCase extends UseCase<AddProductToWishListUseCase.RequestValues, AddProductToWishListUseCase.ResponseValues> {

    private AddProductToWishListRepository mRepository;

    @Inject
    public AddProductToWishListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AddProductToWishListRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        // Fields go out positionally in constructor order; latitude and longitude are both
        // doubles, so swapping them still compiles but sends the wrong position.
        return mRepository.addProductWishList(requestValues.mProductId, requestValues.mSku, requestValues.mLatitude,
                requestValues.mLongitude, requestValues.mDistance, requestValues.mPId, requestValues.mSourcePage);
    }

    public static class RequestValues implements UseCase.RequestValues {

        /**
         * Every field is set once by the constructor and read only by buildUseCaseObservable;
         * there are no getters.
         */
        private String mProductId;
        private String mSku;
        private double mLatitude;
        private double mLongitude;
        private String mDistance;
        private String mPId;
        private String mSourcePage;

        public RequestValues(String productId, String sku, double latitude, double longitude, String distance,
                             String pId, String sourcePage) {
            mProductId = productId;
            mSku = sku;
            mLatitude = latitude;
            mLongitude = longitude;
            mDistance = distance;
            mPId = pId;
            mSourcePage = sourcePage;
        }
    }

    public static class ResponseValues implements UseCase.ResponseValue {

        private String mMessage;

        public ResponseValues(String message) {
            mMessage = message;
        }

        public String getMessage() {
            return mMessage;
        }
    }
}
