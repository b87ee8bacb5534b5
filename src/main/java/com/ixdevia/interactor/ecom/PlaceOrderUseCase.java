/*
 * Places an order by passing eighteen request fields to PlaceOrderRepository and returning its
 * Single of ResponseValues with the order id and message. A caller builds RequestValues and calls
 * the inherited execute. That call runs buildUseCaseObservable right away on the calling thread,
 * then subscribes on the thread executor and delivers on the post-execution thread.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.repository.PlaceOrderRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Places an order for the cart (or a buy-now item) with the chosen payment and address.
 */
public class PlaceOrderUseCase extends UseCase<PlaceOrderUseCase.RequestValues, PlaceOrderUseCase.ResponseValues> {

    private PlaceOrderRepository mRepository;

    @Inject
    public PlaceOrderUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, PlaceOrderRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        // Arguments follow the constructor order field for field. Long runs share a type:
        // itemSaving, offerAmount and couponAmount are all doubles, and freeItem and
        // walletDeducted are strings. A misplaced argument among them compiles without warning.
        return mRepository.placeOrder(requestValues.mCartId, requestValues.mPaymentType, requestValues.mPaymentTxnId, requestValues.mAddressId, requestValues.mOfferId, requestValues.mIsBuyNow, requestValues.mSaleToken, requestValues.mSellerId, requestValues.mItemSaving, requestValues.mOfferAmount, requestValues.mCouponAmount, requestValues.mFreeItem, requestValues.mWalletDeducted, requestValues.mWalletDeductionAmount, requestValues.mIsNri, requestValues.mPickAtStore, requestValues.mWalletOption, requestValues.mTrackier);
    }

    public static class RequestValues implements UseCase.RequestValues {

        private String mCartId;
        private String mPaymentType;
        private String mPaymentTxnId;
        /**
         * The address id is an int, while the cart, offer and seller ids are strings.
         */
        private int mAddressId;
        private String mOfferId;
        /**
         * Passed to the repository as is; this class does not branch on it.
         */
        private boolean mIsBuyNow;
        private String mSaleToken;
        private String mSellerId;
        private double mItemSaving;
        private double mOfferAmount;
        private double mCouponAmount;
        private String mFreeItem;
        /**
         * mWalletDeducted is a string while mWalletDeductionAmount is an int, so the deduction
         * amount carries no fraction, unlike the double savings above.
         */
        private String mWalletDeducted;
        private int mWalletDeductionAmount;
        /**
         * mIsNri is an int, not a boolean, and mPickAtStore a string; both pass through as given.
         */
        private int mIsNri;
        private String mPickAtStore;
        private String mWalletOption;
        private String mTrackier;

        public RequestValues(String cartId, String paymentType, String paymentTxnId, int addressId, String offerId, boolean isBuyNow, String saleToken, String sellerId, double itemSaving, double offerAmount, double couponAmount, String freeItem, String walletDeducted, int walletDeductionAmount, int isNri, String pickAtStore, String walletOption, String trackier) {
            mCartId = cartId;
            mPaymentType = paymentType;
            mPaymentTxnId = paymentTxnId;
            mAddressId = addressId;
            mOfferId = offerId;
            mIsBuyNow = isBuyNow;
            mSaleToken = saleToken;
            mSellerId = sellerId;
            mItemSaving = itemSaving;
            mOfferAmount = offerAmount;
            mCouponAmount = couponAmount;
            mFreeItem = freeItem;
            mWalletDeducted = walletDeducted;
            mWalletDeductionAmount = walletDeductionAmount;
            mIsNri = isNri;
            mPickAtStore = pickAtStore;
            mWalletOption = walletOption;
            mTrackier = trackier;
        }
    }

    public static class ResponseValues implements UseCase.ResponseValue {

        private String mOrderId;
        private String mMessage;

        public ResponseValues(String orderId, String message) {
            mOrderId = orderId;
            mMessage = message;
        }

        public String getOrderId() {
            return mOrderId;
        }

        public String getMessage() {
            return mMessage;
        }
    }
}
