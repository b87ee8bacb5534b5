/*
 * Sends a rating and review by passing eighteen request fields to ProductRateAndReviewRepository
 * and returning its Single, whose ResponseValues holds only a message. The inherited execute calls
 * buildUseCaseObservable on the calling thread, then subscribes on the thread executor and
 * delivers on the post-execution thread.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.repository.ProductRateAndReviewRepository;
import java.util.ArrayList;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Sends the buyer's rating and review of a product of an order.
 */
public class ProductRateAndReviewUseCase extends UseCase<ProductRateAndReviewUseCase.RequestValues, ProductRateAndReviewUseCase.ResponseValues> {

    private ProductRateAndReviewRepository mRepository;

    @Inject
    public ProductRateAndReviewUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProductRateAndReviewRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        // Argument order matches the constructor. productId and productType are both ints,
        // productPrice and spEdPrice both doubles, and most of the rest strings, so swapped
        // neighbours compile without warning.
        return mRepository.rateAndReview(requestValues.mProductId, requestValues.mProductType, requestValues.mStoreIds, requestValues.mUserId, requestValues.mOrderId, requestValues.mSellerId, requestValues.mOverallRating, requestValues.mImagesList, requestValues.mComment, requestValues.mProductSku, requestValues.mProductName, requestValues.mProductPrice, requestValues.mSpEdPrice, requestValues.mProductImage, requestValues.mFromType, requestValues.mFromCurrentLocationType, requestValues.mDeliveryNonriTime, requestValues.mPackageId);
    }

    public static class RequestValues implements UseCase.RequestValues {

        /**
         * Product id and type are ints here, while the other use cases in this package pass
         * product ids as strings.
         */
        private int mProductId;
        private int mProductType;
        /**
         * Store ids are carried together in one string.
         */
        private String mStoreIds;
        private String mUserId;
        private String mOrderId;
        private String mSellerId;
        /**
         * Overall rating is a double, so fractional values such as 3.5 pass through unchanged.
         */
        private double mOverallRating;
        /**
         * The caller's image list is stored itself, not a copy, and that same instance reaches the
         * repository.
         */
        private ArrayList<String> mImagesList;
        private String mComment;
        private String mProductSku;
        private String mProductName;
        private double mProductPrice;
        private double mSpEdPrice;
        private String mProductImage;
        private String mFromType;
        private String mFromCurrentLocationType;
        private String mDeliveryNonriTime;
        private String mPackageId;

        public RequestValues(int productId, int productType, String storeIds, String userId, String orderId, String sellerId, double overallRating, ArrayList<String> imagesList, String comment, String productSku, String productName, double productPrice, double spEdPrice, String productImage, String fromType, String fromCurrentLocationType, String deliveryNonriTime, String packageId) {
            mProductId = productId;
            mProductType = productType;
            mStoreIds = storeIds;
            mUserId = userId;
            mOrderId = orderId;
            mSellerId = sellerId;
            mOverallRating = overallRating;
            mImagesList = imagesList;
            mComment = comment;
            mProductSku = productSku;
            mProductName = productName;
            mProductPrice = productPrice;
            mSpEdPrice = spEdPrice;
            mProductImage = productImage;
            mFromType = fromType;
            mFromCurrentLocationType = fromCurrentLocationType;
            mDeliveryNonriTime = deliveryNonriTime;
            mPackageId = packageId;
        }
    }

    public static class ResponseValues implements UseCase.ResponseValue {

        /**
         * Only a message comes back; no review id is returned to the caller.
         */
        private String mMessage;

        public ResponseValues(String message) {
            mMessage = message;
        }

        public String getMessage() {
            return mMessage;
        }
    }
}
