/*
 * Loads one order's details from GetOrderDetailsRepository and chooses the repository call by the
 * type held in RequestValues. ORDER, STORE_ORDER and MASTER_ORDER are the type codes, and the
 * two-argument constructor sets ORDER. buildUseCaseObservable switches on the type to call
 * getStoreOrderDetail, getMasterOrderDetail or getOrderDetails with the order id and package id.
 * Each path yields ResponseValues holding OrderData.
 */
package com.ixdevia.interactor.order;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.model.orderdetails.OrderData;
import com.ixdevia.repository.GetOrderDetailsRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Loads one order's details: as the buyer's order, as a store's order, or as a master order
 * (which takes the master and the equal order id).
 */
public class GetOrderDetailsUseCase extends UseCase<GetOrderDetailsUseCase.RequestValues, GetOrderDetailsUseCase.ResponseValues> {

    /**
     * Type codes read by the switch below; any value other than 1 or 2 is handled like ORDER.
     */
    public static final int ORDER = 0;
    public static final int STORE_ORDER = 1;
    public static final int MASTER_ORDER = 2;

    private GetOrderDetailsRepository mRepository;

    @Inject
    public GetOrderDetailsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  GetOrderDetailsRepository getOrderDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mRepository = getOrderDetailsRepository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        // For example, type 2 calls getMasterOrderDetail, while type 0 or an unknown 7 falls to
        // default and calls getOrderDetails.
        switch (requestValues.mType) {
            case STORE_ORDER:
                return mRepository.getStoreOrderDetail(requestValues.mOrderId, requestValues.mPackageId);
            case MASTER_ORDER:
                return mRepository.getMasterOrderDetail(requestValues.mOrderId, requestValues.mPackageId);
            default:
                return mRepository.getOrderDetails(requestValues.mOrderId, requestValues.mPackageId);
        }
    }

    public static class RequestValues implements UseCase.RequestValues {

        private String mOrderId;
        private String mPackageId;
        private int mType;

        public RequestValues(String orderId, String packageId) {
            // Chains to the three-argument constructor, so a request built without a type takes
            // the plain order path.
            this(orderId, packageId, ORDER);
        }

        public RequestValues(String orderId, String packageId, int type) {
            mOrderId = orderId;
            mPackageId = packageId;
            mType = type;
        }
    }

    public static class ResponseValues implements UseCase.ResponseValue {

        private OrderData mData;

        public ResponseValues(OrderData data) {
            mData = data;
        }

        public OrderData getData() {
            return mData;
        }
    }
}
