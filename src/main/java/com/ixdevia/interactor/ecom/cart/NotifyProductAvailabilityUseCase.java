/*
 * Registers a request for a back-in-stock mail by passing a product id, a mail id and a seller id
 * to NotifyProductAvailabilityRepository. buildUseCaseObservable reads the three fields of
 * RequestValues and returns the repository's Single, which yields ResponseValues with a message.
 * There is no other logic.
 */
package com.ixdevia.interactor.ecom.cart;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.repository.NotifyProductAvailabilityRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Asks to be told by mail when a product that is out of stock comes back.
 */
public class NotifyProductAvailabilityUseCase extends UseCase<NotifyProductAvailabilityUseCase.RequestValues, NotifyProductAvailabilityUseCase.ResponseValues> {

    private NotifyProductAvailabilityRepository mRepository;

    @Inject
    public NotifyProductAvailabilityUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, NotifyProductAvailabilityRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        // The three Strings go in the order product, mail, seller; because they share a type, a
        // swap would still compile.
        return mRepository.notifyProductAvailabilityRepository(requestValues.mProductId, requestValues.mEmailId, requestValues.mSellerId);
    }

    public static class RequestValues implements UseCase.RequestValues {

        private String mProductId;
        private String mEmailId;
        /**
         * All three are stored as given, and null or empty values are not checked before the call.
         */
        private String mSellerId;

        public RequestValues(String productId, String emailId, String sellerId) {
            mProductId = productId;
            mEmailId = emailId;
            mSellerId = sellerId;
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
