/*
 * Sends a change to one cart line to UpdateCartRepository and picks one of two updateCart
 * overloads by whether an offer is attached. One constructor gathers the line's ids, quantity,
 * action, page and tracking flags, location and flyer data into RequestValues.
 * buildUseCaseObservable checks mPdpOffersData and forwards the fields in a fixed order, adding
 * the offer only when it is present. The resulting Single yields ResponseValues with a message.
 */
package com.ixdevia.interactor.ecom.cart;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.model.ecom.pdp.PdpOfferData;
import com.ixdevia.repository.UpdateCartRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Changes a cart line: its quantity (the action says add, subtract or remove), with the product's
 * offer when it has one.
 */
public class UpdateCartUseCase extends UseCase<UpdateCartUseCase.RequestValues, UpdateCartUseCase.ResponseValues> {

    private UpdateCartRepository mRepository;

    @Inject
    public UpdateCartUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UpdateCartRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues r) {
        // A null offer picks the 18-argument overload, which leaves out only the offer; a non-null
        // offer goes in after the longitude and before the two flyer fields.
        if (r.mPdpOffersData != null) {
            // Both calls must list the shared fields in the same order; the int flags and the many
            // Strings sit side by side, so a swap compiles without error.
            return mRepository.updateCart(r.mPId, r.mSku, r.mPageSource, r.mAction, r.mProductType, r.mQuantity,
                    r.mVariantName, r.mProductName, r.mTrackier, r.mAddByKeyboard, r.mAddFromSimilarProduct, r.mIsFromVsc,
                    r.mScanCombo, r.mFromCurrentLocationType, r.mLatitude, r.mLongitude, r.mPdpOffersData, r.mFlyer,
                    r.mFlyerAdSource);
        }
        return mRepository.updateCart(r.mPId, r.mSku, r.mPageSource, r.mAction, r.mProductType, r.mQuantity,
                r.mVariantName, r.mProductName, r.mTrackier, r.mAddByKeyboard, r.mAddFromSimilarProduct, r.mIsFromVsc,
                r.mScanCombo, r.mFromCurrentLocationType, r.mLatitude, r.mLongitude, r.mFlyer, r.mFlyerAdSource);
    }

    public static class RequestValues implements UseCase.RequestValues {

        private int mPId;
        private String mSku;
        private String mPageSource;
        /**
         * The action is a free String read by the repository, and nothing here checks its value.
         */
        private String mAction;
        private String mProductType;
        private int mQuantity;
        private String mVariantName;
        private String mProductName;
        private String mTrackier;
        /**
         * These four are ints, not booleans, and are passed through unchanged.
         */
        private int mAddByKeyboard;
        private int mAddFromSimilarProduct;
        private int mIsFromVsc;
        private int mScanCombo;
        private String mFromCurrentLocationType;
        private double mLatitude;
        private double mLongitude;
        /**
         * The only field that changes which repository call runs; every other field is sent in
         * both cases.
         */
        private PdpOfferData mPdpOffersData;
        private String mFlyer;
        private String mFlyerAdSource;

        /**
         * Every field comes through this one constructor; pass null for pdpOffersData when the
         * product has no offer.
         */
        public RequestValues(int pId, String sku, String pageSource, String action, String productType, int quantity,
                             String variantName, String productName, String trackier, int addByKeyboard,
                             int addFromSimilarProduct, int isFromVsc, int scanCombo, String fromCurrentLocationType,
                             double latitude, double longitude, PdpOfferData pdpOffersData, String flyer,
                             String flyerAdSource) {
            mPId = pId;
            mSku = sku;
            mPageSource = pageSource;
            mAction = action;
            mProductType = productType;
            mQuantity = quantity;
            mVariantName = variantName;
            mProductName = productName;
            mTrackier = trackier;
            mAddByKeyboard = addByKeyboard;
            mAddFromSimilarProduct = addFromSimilarProduct;
            mIsFromVsc = isFromVsc;
            mScanCombo = scanCombo;
            mFromCurrentLocationType = fromCurrentLocationType;
            mLatitude = latitude;
            mLongitude = longitude;
            mPdpOffersData = pdpOffersData;
            mFlyer = flyer;
            mFlyerAdSource = flyerAdSource;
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
