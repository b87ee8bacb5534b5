/*
 * Read-only view of the cart: a shared stream of cart data, lookups for whether a product is
 * present and its quantity, and item totals.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.model.ecom.CartProductData;

import io.reactivex.observables.ConnectableObservable;

public interface CartHandler {

    ConnectableObservable<CartProductData> getCartObservable();

    boolean isCartEmpty();

    boolean isProductExistInCart(String id);

    int getQuantity(String id);

    int totalCartItems();
    int totalCartItems(int type);
    int totalCartItems(int type,String restaurantId);
}
