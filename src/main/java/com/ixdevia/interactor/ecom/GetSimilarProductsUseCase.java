/*
 * Fetches products similar to a given item by delegating to GetSimilarProductsRepository. The
 * request carries an item id and a limit. buildUseCaseObservable() hands both straight to
 * getSimilarProducts() and returns its Single unchanged. The executor and post-execution thread
 * are passed to the UseCase base class.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.model.ecom.similarproducts.SimilarProductsData;
import com.ixdevia.repository.GetSimilarProductsRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetSimilarProductsUseCase extends UseCase<GetSimilarProductsUseCase.RequestValues, GetSimilarProductsUseCase.ResponseValues> {

    private GetSimilarProductsRepository mRepository;

    @Inject
    public GetSimilarProductsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GetSimilarProductsRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        // The id and limit are not checked here, so a null id or a zero limit reaches the
        // repository as is.
        return mRepository.getSimilarProducts(requestValues.mItemId, requestValues.mLimit);
    }

    public static class ResponseValues implements UseCase.ResponseValue {

        private SimilarProductsData mData;

        public ResponseValues(SimilarProductsData data) {
            this.mData = data;
        }

        public SimilarProductsData getData() {
            return mData;
        }

        public void setData(SimilarProductsData mData) {
            this.mData = mData;
        }
    }

    /**
     * Its fields are private, yet buildUseCaseObservable() reads them directly, which Java allows
     * for nested classes.
     */
    public static class RequestValues implements UseCase.RequestValues {

        private String mItemId;
        private int mLimit;

        public RequestValues(String itemId,int limit) {
            this.mItemId = itemId;
            this.mLimit = limit;
        }
    }
}
