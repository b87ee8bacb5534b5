/*
 * Puts a product in the cart through the shop API. A short overload sends four keys with a
 * quantity of one. A long overload sends the full product, price, location, seller, offer and
 * add-on details. Both build a map and hand it to send, which adds the stored token and keeps only
 * the reply's message.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.cart.AddProductToCartUseCase;
import com.ixdevia.model.ecom.AddOnsObject;
import com.ixdevia.model.ecom.pdp.PdpOfferData;
import com.ixdevia.repository.AddProductToCartRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Puts a product in the user's cart through the shop API.
 */
public class AddProductToCartRepositoryImpl implements AddProductToCartRepository {

    private DataSource mDataSource;

    @Inject
    public AddProductToCartRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    /**
     * The short form puts one item of the product in the cart.
     */
    @Override
    public Single<AddProductToCartUseCase.ResponseValues> addProductToCart(int productId, String sku, String eventName) {
        // Only productId, sku, quantity and eventName are sent, so the server must fill in prices
        // and seller itself.
        Map<String, Object> body = new HashMap<>();
        body.put("productId", productId);
        body.put("sku", sku);
        // Fixed at one item; a larger count needs the long overload.
        body.put("quantity", 1);
        body.put("eventName", eventName);
        return send(body);
    }

    /**
     * Every argument goes into the body as given, with no checks. A null String is put into the
     * map as a null value.
     */
    @Override
    public Single<AddProductToCartUseCase.ResponseValues> addProductToCart(int productId, String sku, String productPrice,
                                                                          String sellingPrice, String productName,
                                                                          int productTypeId, int quantity, String variantName,
                                                                          String productSlug, String eventName, double latitude,
                                                                          double longitude, String distance, int parentProductId,
                                                                          String sellerId, String sujitId, String deliveryNonriTime,
                                                                          PdpOfferData pdpOfferItem, int modifierQty, String bundleId,
                                                                          ArrayList<AddOnsObject> addOnGroup, String sellerName) {
        Map<String, Object> body = new HashMap<>();
        body.put("productId", productId);
        body.put("sku", sku);
        body.put("productPrice", productPrice);
        body.put("sellingPrice", sellingPrice);
        body.put("productName", productName);
        // The key is productType, though the argument is named productTypeId.
        body.put("productType", productTypeId);
        body.put("quantity", quantity);
        body.put("variantName", variantName);
        body.put("productSlug", productSlug);
        body.put("eventName", eventName);
        // The coordinates are boxed as Double numbers here, while the address calls send them as
        // text.
        body.put("latitude", latitude);
        body.put("longitude", longitude);
        body.put("distance", distance);
        body.put("parentProductId", parentProductId);
        body.put("sellerId", sellerId);
        body.put("sujitId", sujitId);
        body.put("deliveryNonriTime", deliveryNonriTime);
        // The offer object and the add-on list are placed in the body as objects. Their JSON form
        // comes from the converter of the API handler.
        body.put("offer", pdpOfferItem);
        body.put("modifierQty", modifierQty);
        body.put("bundleId", bundleId);
        body.put("addOns", addOnGroup);
        body.put("sellerName", sellerName);
        return send(body);
    }

    /**
     * Shared by both overloads. The token is read on each call, so each cart request uses the
     * token stored at that moment.
     */
    private Single<AddProductToCartUseCase.ResponseValues> send(Map<String, Object> body) {
        return mDataSource.api().handler().addProductToCart(mDataSource.preference().getAuthToken(), body)
                .map(response -> new AddProductToCartUseCase.ResponseValues(response.getMessage()));
    }
}
