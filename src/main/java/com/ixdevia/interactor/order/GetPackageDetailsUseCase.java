/*
 * Fetches the details of one package within a product order. buildUseCaseObservable hands the
 * order id and package id from RequestValues to the injected repository and returns its Single
 * unchanged, with the result wrapped as ResponseValues holding OrderData. The executor and
 * post-execution thread go only to the UseCase superclass.
 */
package com.ixdevia.interactor.order;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.model.orderdetails.OrderData;
import com.ixdevia.repository.GetPackageDetailsRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/*
 * The Get Package Details Use Case
 * */

public class GetPackageDetailsUseCase extends UseCase<GetPackageDetailsUseCase.RequestValues
        , GetPackageDetailsUseCase.ResponseValues> {

    private GetPackageDetailsRepository mRepository;

    @Inject
    public GetPackageDetailsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                    GetPackageDetailsRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<GetPackageDetailsUseCase.ResponseValues> buildUseCaseObservable(GetPackageDetailsUseCase.RequestValues requestValues) {
        // The enclosing class may read the private fields of RequestValues directly, and the ids
        // are forwarded without checks, so null or empty values reach the repository as given.
        return mRepository.getPackageDetails(requestValues.productOrderId,
                requestValues.packageId);
    }

    public static class RequestValues implements UseCase.RequestValues {
        private String productOrderId;
        private String packageId;

        public RequestValues(String productOrderId, String packageId) {
            this.productOrderId = productOrderId;
            this.packageId = packageId;
        }
    }

    public static class ResponseValues implements UseCase.ResponseValue {

        private OrderData mData;

        /**
         * This holder is mutable, because setData can replace the OrderData after construction.
         */
        public ResponseValues(OrderData data) {
            mData = data;
        }

        public OrderData getData() {
            return mData;
        }

        public void setData(OrderData data) {
            mData = data;
        }
    }
}
