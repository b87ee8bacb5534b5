/*
 * Answers cart questions by forwarding each call to one CartHandlerRepository, holding no state of
 * its own. The three totalCartItems overloads map to the repository's getTotalCartItems with no
 * argument, with a type, or with a type plus restaurant id.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.model.ecom.CartProductData;
import com.ixdevia.repository.CartHandlerRepository;

import io.reactivex.observables.ConnectableObservable;

import javax.inject.Inject;

/**
 * Answers the screens' cart questions from the cart repository.
 */
public class CartHandlerImpl implements CartHandler {

    private CartHandlerRepository mCartHandlerRepository;

    @Inject
    public CartHandlerImpl(CartHandlerRepository cartHandlerRepository) {
        mCartHandlerRepository = cartHandlerRepository;
    }

    @Override
    public ConnectableObservable<CartProductData> getCartObservable() {
        // A ConnectableObservable emits nothing to its subscribers until connect() is called on
        // it, so a caller that only subscribes sees no cart data.
        return mCartHandlerRepository.getCartObservable();
    }

    @Override
    public boolean isCartEmpty() {
        return mCartHandlerRepository.isCartEmpty();
    }

    @Override
    public boolean isProductExistInCart(String id) {
        return mCartHandlerRepository.isProductExistInCart(id);
    }

    @Override
    public int getQuantity(String id) {
        return mCartHandlerRepository.getQuantity(id);
    }

    @Override
    public int totalCartItems() {
        return mCartHandlerRepository.getTotalCartItems();
    }

    @Override
    public int totalCartItems(int type) {
        return mCartHandlerRepository.getTotalCartItems(type);
    }

    @Override
    public int totalCartItems(int type, String restaurantId) {
        return mCartHandlerRepository.getTotalCartItems(type, restaurantId);
    }
}
