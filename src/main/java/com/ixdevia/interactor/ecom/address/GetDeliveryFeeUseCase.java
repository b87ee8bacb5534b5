/*
 * Asks the injected GetDeliveryFeeRepository for the delivery fee of one address, passing the
 * address id and a buy-now quantity. The caller builds RequestValues, and buildUseCaseObservable
 * unpacks its two strings in that order into calculateDeliveryFee. The repository's Single yields
 * ResponseValues with the fee and a message.
 */
package com.ixdevia.interactor.ecom.address;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.repository.GetDeliveryFeeRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Checks that the shop delivers to an address and what the delivery costs.
 */
public class GetDeliveryFeeUseCase extends UseCase<GetDeliveryFeeUseCase.RequestValues, GetDeliveryFeeUseCase.ResponseValues> {

    private GetDeliveryFeeRepository mRepository;

    @Inject
    public GetDeliveryFeeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GetDeliveryFeeRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        // The address id goes first and the buy-now quantity second; both are Strings, so swapping
        // them would still compile.
        return mRepository.calculateDeliveryFee(requestValues.mAddressId, requestValues.mBuyNowQty);
    }

    public static class RequestValues implements UseCase.RequestValues {

        private String mAddressId;
        /**
         * Kept as a String rather than a number and passed on unparsed.
         */
        private String mBuyNowQty;

        public RequestValues(String addressId, String buyNowQty) {
            mAddressId = addressId;
            mBuyNowQty = buyNowQty;
        }
    }

    public static class ResponseValues implements UseCase.ResponseValue {

        private double mDeliveryFee;
        private String mMessage;

        /**
         * Both values are whatever the repository builds, held without checks, so a null message
         * stays null.
         */
        public ResponseValues(double deliveryFee, String message) {
            mDeliveryFee = deliveryFee;
            mMessage = message;
        }

        public double getDeliveryFee() {
            return mDeliveryFee;
        }

        public String getMessage() {
            return mMessage;
        }
    }
}
