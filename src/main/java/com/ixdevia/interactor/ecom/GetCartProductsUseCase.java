/*
 * Loads the cart for the given position by passing the request's four fields to
 * GetCartProductsRepository and returning its Single of ResponseValues holding a CartProductData.
 * The inherited execute calls buildUseCaseObservable on the calling thread, then subscribes on the
 * thread executor and delivers on the post-execution thread.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.model.ecom.CartProductData;
import com.ixdevia.repository.GetCartProductsRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Loads the user's cart at the user's location.
 */
public class GetCartProductsUseCase extends UseCase<GetCartProductsUseCase.RequestValues, GetCartProductsUseCase.ResponseValues> {

    private GetCartProductsRepository mRepository;

    @Inject
    public GetCartProductsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GetCartProductsRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        return mRepository.getCartProducts(requestValues.mIsSwipeRefresh, requestValues.mLatitude, requestValues.mLongitude, requestValues.mPageSourceDist);
    }

    public static class RequestValues implements UseCase.RequestValues {

        /**
         * Passed first to the repository as a plain flag; this class draws no other behaviour from
         * it.
         */
        private boolean mIsSwipeRefresh;
        /**
         * Latitude and longitude are strings here, unlike the doubles in the wish-list requests,
         * so callers format them before building the request.
         */
        private String mLatitude;
        private String mLongitude;
        private String mPageSourceDist;

        public RequestValues(boolean isSwipeRefresh, String latitude, String longitude, String pageSourceDist) {
            mIsSwipeRefresh = isSwipeRefresh;
            mLatitude = latitude;
            mLongitude = longitude;
            mPageSourceDist = pageSourceDist;
        }
    }

    public static class ResponseValues implements UseCase.ResponseValue {

        private CartProductData mData;

        public ResponseValues(CartProductData data) {
            mData = data;
        }

        public CartProductData getData() {
            return mData;
        }
    }
}
