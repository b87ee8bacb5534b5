/*
 * Applies a promo code to the cart by passing fifteen request fields to ApplyPromoCodeRepository
 * and returning its Single of ResponseValues. The inherited execute calls buildUseCaseObservable
 * on the calling thread, then subscribes on the thread executor and delivers on the post-execution
 * thread. The caller reads the discount, payable amount and message on that post-execution thread.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.model.ecom.promocode.ProductPromoInput;
import com.ixdevia.repository.ApplyPromoCodeRepository;
import java.util.ArrayList;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Applies a promo code to the cart: the discount and what remains to pay, or the API's refusal.
 */
public class ApplyPromoCodesUseCase extends UseCase<ApplyPromoCodesUseCase.RequestValues, ApplyPromoCodesUseCase.ResponseValues> {

    private ApplyPromoCodeRepository mRepository;

    @Inject
    public ApplyPromoCodesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ApplyPromoCodeRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        // Arguments follow the constructor's order exactly. Several neighbours share a type:
        // storeAddressId, latLong and sellerId are all strings, and cartTotal and cartItemSaving
        // are both floats. A reordering mistake among them compiles without warning.
        return mRepository.applyPromoCode(requestValues.mAppName, requestValues.mStoreAddressId, requestValues.mLatLong, requestValues.mSellerId, requestValues.mPromoCode, requestValues.mPageType, requestValues.mPincode, requestValues.mCartId, requestValues.mCartTotal, requestValues.mSyncedCart, requestValues.mCartItemSaving, requestValues.mSource, requestValues.mIsPickup, requestValues.mProducts, requestValues.mTrackier);
    }

    public static class RequestValues implements UseCase.RequestValues {

        private String mAppName;
        private String mStoreAddressId;
        /**
         * Position is one string here rather than separate latitude and longitude values.
         */
        private String mLatLong;
        private String mSellerId;
        /**
         * The promo code is carried as an int, not text.
         */
        private int mPromoCode;
        private String mPageType;
        private String mPincode;
        private String mCartId;
        /**
         * Cart total and saving travel as float, while ResponseValues reports discount and payable
         * amount as double.
         */
        private float mCartTotal;
        private String mSyncedCart;
        private float mCartItemSaving;
        private String mSource;
        private boolean mIsPickup;
        /**
         * The caller's own list is kept, not a copy, so that same instance reaches the repository;
         * a null list is passed on as null.
         */
        private ArrayList<ProductPromoInput> mProducts;
        private String mTrackier;

        public RequestValues(String appName, String storeAddressId, String latLong, String sellerId, int promoCode, String pageType, String pincode, String cartId, float cartTotal, String syncedCart, float cartItemSaving, String source, boolean isPickup, ArrayList<ProductPromoInput> products, String trackier) {
            mAppName = appName;
            mStoreAddressId = storeAddressId;
            mLatLong = latLong;
            mSellerId = sellerId;
            mPromoCode = promoCode;
            mPageType = pageType;
            mPincode = pincode;
            mCartId = cartId;
            mCartTotal = cartTotal;
            mSyncedCart = syncedCart;
            mCartItemSaving = cartItemSaving;
            mSource = source;
            mIsPickup = isPickup;
            mProducts = products;
            mTrackier = trackier;
        }
    }

    public static class ResponseValues implements UseCase.ResponseValue {

        private double mDiscount;
        private double mPayableAmount;
        private String mMessage;

        public ResponseValues(double discount, double payableAmount, String message) {
            mDiscount = discount;
            mPayableAmount = payableAmount;
            mMessage = message;
        }

        public double getDiscount() {
            return mDiscount;
        }

        public double getPayableAmount() {
            return mPayableAmount;
        }

        public String getMessage() {
            return mMessage;
        }
    }
}
