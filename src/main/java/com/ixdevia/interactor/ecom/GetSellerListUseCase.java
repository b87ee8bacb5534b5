/*
 * Fetches the sellers for one product by passing product id and two buy-now strings to
 * GetSellerListRepository and returning its Single of ResponseValues. The result is an unparsed
 * Gson JsonObject. The inherited execute subscribes on the thread executor and delivers on the
 * post-execution thread.
 */
package com.ixdevia.interactor.ecom;

import com.google.gson.JsonObject;
import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.repository.GetSellerListRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Loads the sellers that offer a product, with their prices.
 */
public class GetSellerListUseCase extends UseCase<GetSellerListUseCase.RequestValues, GetSellerListUseCase.ResponseValues> {

    private GetSellerListRepository mRepository;

    @Inject
    public GetSellerListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GetSellerListRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        return mRepository.getSellerList(requestValues.mProductId, requestValues.mBuyNow, requestValues.mBuyNowQtyOnDiffCustomer);
    }

    public static class RequestValues implements UseCase.RequestValues {

        private String mProductId;
        /**
         * Both buy-now values are strings rather than a boolean and a number, passed on as given
         * in the order buyNow then buyNowQtyOnDiffCustomer.
         */
        private String mBuyNow;
        private String mBuyNowQtyOnDiffCustomer;

        public RequestValues(String productId, String buyNow, String buyNowQtyOnDiffCustomer) {
            mProductId = productId;
            mBuyNow = buyNow;
            mBuyNowQtyOnDiffCustomer = buyNowQtyOnDiffCustomer;
        }
    }

    public static class ResponseValues implements UseCase.ResponseValue {

        private JsonObject mData;

        /**
         * No parsing here; callers read the seller entries from the JsonObject themselves.
         */
        public ResponseValues(JsonObject data) {
            mData = data;
        }

        public JsonObject getData() {
            return mData;
        }
    }
}
