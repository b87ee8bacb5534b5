/*
 * Looks up the tracking status of a product order. buildUseCaseObservable passes the order id from
 * RequestValues to trackOrder on the injected TrackingRepository and returns that Single directly,
 * with the result wrapping TrackingData in ResponseValues. The executor and post-execution thread
 * are handed only to the UseCase superclass.
 */
package com.ixdevia.interactor.order;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.model.tracking.TrackingData;
import com.ixdevia.repository.TrackingRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/*
 * The Get Tracking Status Use Case
 * */

public class TrackingOrderUseCase extends UseCase<TrackingOrderUseCase.RequestValues,
        TrackingOrderUseCase.ResponseValues> {

    private TrackingRepository mRepository;

    @Inject
    public TrackingOrderUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                TrackingRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<TrackingOrderUseCase.ResponseValues> buildUseCaseObservable(TrackingOrderUseCase.RequestValues requestValues) {
        // Only the order id is sent. It is read straight from the private field, which the
        // enclosing class may access, and it is not checked for null or empty.
        return mRepository.trackOrder(requestValues.productOrderId);
    }

    public static class RequestValues implements UseCase.RequestValues {
        private String productOrderId;

        public RequestValues(String productOrderId) {
            this.productOrderId = productOrderId;
        }
    }

    public static class ResponseValues implements UseCase.ResponseValue {

        private TrackingData mData;

        public ResponseValues(TrackingData data) {
            mData = data;
        }

        public TrackingData getData() {
            return mData;
        }

        public void setData(TrackingData data) {
            mData = data;
        }
    }

}
