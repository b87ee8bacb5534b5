/*
 * Loads the wish list by passing a sort type and an optional search query to
 * GetWishListRepository.getWishListProducts() and returning that Single as the use case result.
 * The request can be built with either constructor. The executor and post-execution thread are
 * passed to the UseCase base class.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.model.ecom.wishlist.WishListData;
import com.ixdevia.repository.GetWishListRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetWishListUseCase extends UseCase<GetWishListUseCase.RequestValues, GetWishListUseCase.ResponseValues> {

    private GetWishListRepository mRepository;

    @Inject
    public GetWishListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GetWishListRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        // The repository's Single is returned without mapping, so its result and errors pass
        // straight through.
        return mRepository.getWishListProducts(requestValues.mSortType,requestValues.mSearchQuery);
    }

    public static class ResponseValues implements UseCase.ResponseValue {

        private WishListData mData;

        public ResponseValues(WishListData data) {
            this.mData = data;
        }

        public WishListData getData() {
            return mData;
        }

        public void setData(WishListData mData) {
            this.mData = mData;
        }
    }

    public static class RequestValues implements UseCase.RequestValues {

        private int mSortType;
        private String mSearchQuery;

        /**
         * Leaves mSearchQuery null, and that null is what reaches getWishListProducts().
         */
        public RequestValues(int sortType) {
            this.mSortType = sortType;
        }

        /**
         * Passing a null searchQuery here gives the same request as the one-argument constructor.
         */
        public RequestValues(int sortType, String searchQuery) {
            this.mSortType = sortType;
            this.mSearchQuery = searchQuery;
        }
    }
}
