/*
 * Declares one call that applies a promo code against a cart and returns a Single emitting
 * ApplyPromoCodesUseCase.ResponseValues or an error.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.ApplyPromoCodesUseCase;
import com.ixdevia.model.ecom.promocode.ProductPromoInput;

import io.reactivex.Single;

import java.util.ArrayList;

public interface ApplyPromoCodeRepository {

    /**
     * The promo code is an int, while the cart, seller and store address ids are strings.
     * cartTotal and cartItemSaving are floats, latLong is a single string, and products holds each
     * line as a ProductPromoInput.
     */
    Single<ApplyPromoCodesUseCase.ResponseValues> applyPromoCode(String appName,
                                                                 String storeAddressId,
                                                                 String latLong,
                                                                 String sellerId,
                                                                 int promoCode,
                                                                 String pageType,
                                                                 String pincode,
                                                                 String cartId,
                                                                 float cartTotal,
                                                                 String syncedCart,
                                                                 float cartItemSaving,
                                                                 String source,
                                                                 boolean isPickup,
                                                                 ArrayList<ProductPromoInput> products,
                                                                 String trackier);
}
