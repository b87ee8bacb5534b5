/*
 * Declares the cart-add request, where each call returns an RxJava Single that emits one
 * AddProductToCartUseCase.ResponseValues or an error. It has two overloads: a short one that takes
 * the product id, sku and event name, and a long one that also carries prices, quantity, variant,
 * location, seller, offer, bundle and add-on data.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.cart.AddProductToCartUseCase;
import com.ixdevia.model.ecom.AddOnsObject;
import com.ixdevia.model.ecom.pdp.PdpOfferData;

import io.reactivex.Single;

import java.util.ArrayList;

public interface AddProductToCartRepository {
    /**
     * This three-argument form is for callers that only have the product id, sku and event name.
     */
    Single<AddProductToCartUseCase.ResponseValues> addProductToCart(int productId, String sku, String eventName);

    /**
     * This 22-argument form passes prices and distance as strings, and latitude and longitude as
     * doubles; pdpOfferItem and addOnGroup carry offer and add-on objects.
     */
    Single<AddProductToCartUseCase.ResponseValues> addProductToCart(int productId,
                                                                    String sku,
                                                                    String productPrice,
                                                                    String sellingPrice,
                                                                    String productName,
                                                                    int productTypeId,
                                                                    int quantity,
                                                                    String variantName,
                                                                    String productSlug,
                                                                    String eventName,
                                                                    double latitude,
                                                                    double longitude,
                                                                    String distance,
                                                                    int parentProductId,
                                                                    String sellerId,
                                                                    String sujitId,
                                                                    String deliveryNonriTime, PdpOfferData pdpOfferItem, int modifierQty, String bundleId, ArrayList<AddOnsObject> addOnGroup, String sellerName);

}
