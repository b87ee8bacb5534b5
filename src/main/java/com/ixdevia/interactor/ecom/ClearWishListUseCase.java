/*
 * Use case that clears the wish list by delegating straight to ClearWishListRepository, passing
 * the executor and post-execution thread up to the UseCase base class.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.repository.ClearWishListRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class ClearWishListUseCase extends UseCase<ClearWishListUseCase.RequestValues, ClearWishListUseCase.ResponseValues> {

    private ClearWishListRepository mRepository;

    @Inject
    public ClearWishListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                ClearWishListRepository mRepository) {
        super(threadExecutor, postExecutionThread);
        this.mRepository = mRepository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        // The request values are ignored, and the repository Single is returned as is, so its
        // result and errors reach the caller unchanged.
        return mRepository.clearWishList();
    }

    /**
     * Carries no fields, since clearing needs no input.
     */
    public static class RequestValues implements UseCase.RequestValues {

    }

    public static class ResponseValues implements UseCase.ResponseValue {

        /**
         * Can be replaced through setData after construction.
         */
        private CommonData mData;

        public ResponseValues(CommonData data) {
            this.mData = data;
        }

        public CommonData getData() {
            return mData;
        }

        public void setData(CommonData data) {
            mData = data;
        }
    }
}
