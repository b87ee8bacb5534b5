/*
 * Declares synchronous cart queries by sku or cart id, plus a ConnectableObservable of
 * CartProductData, which starts emitting only after connect() and shares one stream among its
 * subscribers.
 */
package com.ixdevia.repository;

import com.ixdevia.model.ecom.CartProductData;

import io.reactivex.observables.ConnectableObservable;

public interface CartHandlerRepository {
    int getQuantity(String productSku);

    int getTotalCartItems();

    int getTotalCartItems(int cartId);

    int getTotalCartItems(int cartId, String variantName);

    ConnectableObservable<CartProductData> getCartObservable();

    boolean isCartEmpty();

    boolean isProductExistInCart(String sku);

}
