/*
 * Asks the shop API to apply a promo code to the cart, sending the cart, location and product
 * details with the stored token. It reads the discount, the payable amount and the message from
 * the JSON reply.
 */
package com.ixdevia.data.repository.ecom;

import com.google.gson.JsonObject;
import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.ApplyPromoCodesUseCase;
import com.ixdevia.model.ecom.promocode.ProductPromoInput;
import com.ixdevia.repository.ApplyPromoCodeRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Applies a promo code to the cart through the shop API.
 */
public class ApplyPromoCodesRepositoryImpl implements ApplyPromoCodeRepository {

    private DataSource mDataSource;

    @Inject
    public ApplyPromoCodesRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<ApplyPromoCodesUseCase.ResponseValues> applyPromoCode(String appName, String storeAddressId, String latLong,
                                                                       String sellerId, int promoCode, String pageType,
                                                                       String pincode, String cartId, float cartTotal,
                                                                       String syncedCart, float cartItemSaving, String source,
                                                                       boolean isPickup, ArrayList<ProductPromoInput> products,
                                                                       String trackier) {
        Map<String, Object> body = new HashMap<>();
        body.put("appName", appName);
        body.put("storeAddressId", storeAddressId);
        body.put("latLong", latLong);
        body.put("sellerId", sellerId);
        // Sent as an int, so the code is a number and not text here.
        body.put("promoCode", promoCode);
        body.put("pageType", pageType);
        body.put("pincode", pincode);
        body.put("cartId", cartId);
        body.put("cartTotal", cartTotal);
        body.put("syncedCart", syncedCart);
        body.put("cartItemSaving", cartItemSaving);
        body.put("source", source);
        // The booleans and floats go into the body boxed, as JSON booleans and numbers.
        body.put("isPickup", isPickup);
        body.put("products", products);
        body.put("trackier", trackier);
        // The token is read when this method runs.
        return mDataSource.api().handler().applyPromoCode(mDataSource.preference().getAuthToken(), body)
                .map(response -> {
                    // The reply needs a data object with numeric discount and payableAmount, and a
                    // top-level message. If any of them is missing, a get returns null, the lambda
                    // throws, and the Single ends with that error.
                    JsonObject data = response.getAsJsonObject("data");
                    return new ApplyPromoCodesUseCase.ResponseValues(data.get("discount").getAsDouble(),
                            data.get("payableAmount").getAsDouble(), response.get("message").getAsString());
                });
    }
}
