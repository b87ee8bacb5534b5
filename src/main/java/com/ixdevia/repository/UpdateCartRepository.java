/*
 * Declares cart updates as two overloads, each returning a Single of
 * UpdateCartUseCase.ResponseValues.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.cart.UpdateCartUseCase;
import com.ixdevia.model.ecom.pdp.PdpOfferData;

import io.reactivex.Single;

/**
 * Repository class for Update Cart Product from the data source
 */

public interface UpdateCartRepository {

    /**
     * This 19-argument form carries a PdpOfferData between the location and flyer arguments; flags
     * such as addByKeyboard, isFromVsc and scanCombo are ints.
     */
    Single<UpdateCartUseCase.ResponseValues> updateCart(int parentProductId, String sku, String pageSource, String action, String productType, int quantity, String variantName, String productName, String trackier, int addByKeyboard, int addFromSimilarProduct, int isFromVsc, int scanCombo, String fromCurrentLocationType, double latitude, double longitude,PdpOfferData pdpOffersData, String flyer, String flyerAdSource);

    /**
     * This form takes the same arguments without the offer data, 18 in all, so the argument count
     * picks between the two overloads.
     */
    Single<UpdateCartUseCase.ResponseValues> updateCart(int parentProductId, String sku, String pageSource, String action, String productType, int quantity, String variantName, String productName, String trackier, int addByKeyboard, int addFromSimilarProduct, int isFromVsc, int scanCombo, String fromCurrentLocationType, double latitude, double longitude,String flyer, String flyerAdSource);
}
