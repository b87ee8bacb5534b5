/*
 * Adds a product to the cart through AddProductToCartRepository and picks one of two repository
 * overloads by which RequestValues constructor built the request. The three-argument constructor
 * sets mShortForm, and buildUseCaseObservable then sends only the product id, SKU and event name.
 * The long constructor leaves mShortForm false, so every field goes, in a fixed order, to the
 * 22-argument overload. The repository's Single yields ResponseValues with a message.
 */
package com.ixdevia.interactor.ecom.cart;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.model.ecom.AddOnsObject;
import com.ixdevia.model.ecom.pdp.PdpOfferData;
import com.ixdevia.repository.AddProductToCartRepository;

import io.reactivex.Single;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Puts a product in the user's cart: the short form (product, SKU, event) or the full one with
 * its price, variant, seller, offer and add-ons.
 */
public class AddProductToCartUseCase extends UseCase<AddProductToCartUseCase.RequestValues, AddProductToCartUseCase.ResponseValues> {

    private AddProductToCartRepository mRepository;

    @Inject
    public AddProductToCartUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AddProductToCartRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues r) {
        // Only the three-argument constructor sets mShortForm; in that case the other fields still
        // hold Java defaults (0, 0.0, null), so they must not reach the long overload.
        if (r.mShortForm) {
            return mRepository.addProductToCart(r.mProductId, r.mSku, r.mEventName);
        }
        // The argument order must match the repository overload exactly: many neighbours share a
        // type (the String prices, the int ids and quantity, the two doubles), so a swap compiles
        // and sends the wrong data.
        return mRepository.addProductToCart(r.mProductId, r.mSku, r.mProductPrice, r.mSellingPrice, r.mProductName,
                r.mProductTypeId, r.mQuantity, r.mVariantName, r.mProductSlug, r.mEventName, r.mLatitude, r.mLongitude,
                r.mDistance, r.mPId, r.mSellerId, r.mSujitId, r.mDeliveryNonriTime, r.mPdpOfferItem, r.mModifierQty,
                r.mBundleId, r.mAddOnGroup, r.mSellerName);
    }

    public static class RequestValues implements UseCase.RequestValues {

        /**
         * Defaults to false, and the long constructor never sets it, which is what sends its
         * requests to the full overload.
         */
        private boolean mShortForm;
        private int mProductId;
        private String mSku;
        private String mProductPrice;
        private String mSellingPrice;
        private String mProductName;
        private int mProductTypeId;
        private int mQuantity;
        private String mVariantName;
        private String mProductSlug;
        private String mEventName;
        /**
         * Latitude and longitude are doubles here, while the distance beside them stays a String.
         */
        private double mLatitude;
        private double mLongitude;
        private String mDistance;
        private int mPId;
        private String mSellerId;
        private String mSujitId;
        private String mDeliveryNonriTime;
        /**
         * May be null; it is handed to the repository as is, with no check here.
         */
        private PdpOfferData mPdpOfferItem;
        private int mModifierQty;
        private String mBundleId;
        /**
         * Held by reference: changes to the caller's list after construction reach this request.
         */
        private ArrayList<AddOnsObject> mAddOnGroup;
        private String mSellerName;

        /**
         * Short form: only these three fields and the flag are set, so new RequestValues(5, sku,
         * event) sends (5, sku, event) and nothing else.
         */
        public RequestValues(int productId, String sku, String eventName) {
            mShortForm = true;
            mProductId = productId;
            mSku = sku;
            mEventName = eventName;
        }

        public RequestValues(int productId, String sku, String productPrice, String sellingPrice, String productName,
                             int productTypeId, int quantity, String variantName, String productSlug, String eventName,
                             double latitude, double longitude, String distance, int pId, String sellerId, String sujitId,
                             String deliveryNonriTime, PdpOfferData pdpOfferItem, int modifierQty, String bundleId,
                             ArrayList<AddOnsObject> addOnGroup, String sellerName) {
            mProductId = productId;
            mSku = sku;
            mProductPrice = productPrice;
            mSellingPrice = sellingPrice;
            mProductName = productName;
            mProductTypeId = productTypeId;
            mQuantity = quantity;
            mVariantName = variantName;
            mProductSlug = productSlug;
            mEventName = eventName;
            mLatitude = latitude;
            mLongitude = longitude;
            mDistance = distance;
            mPId = pId;
            mSellerId = sellerId;
            mSujitId = sujitId;
            mDeliveryNonriTime = deliveryNonriTime;
            mPdpOfferItem = pdpOfferItem;
            mModifierQty = modifierQty;
            mBundleId = bundleId;
            mAddOnGroup = addOnGroup;
            mSellerName = sellerName;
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
