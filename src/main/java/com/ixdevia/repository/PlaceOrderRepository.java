/*
 * Declares one order-placement call that returns a Single of PlaceOrderUseCase.ResponseValues. The
 * amounts mix types: itemSaving, offerAmount and couponAmount are doubles, walletDeductionAmount
 * and addressId are ints, and walletDeducted is a string.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.PlaceOrderUseCase;

import io.reactivex.Single;

public interface PlaceOrderRepository {

    Single<PlaceOrderUseCase.ResponseValues> placeOrder(String cartId, String paymentType, String paymentTxnId, int addressId, String offerId,
                                                        boolean isBuyNow, String saleToken, String sellerId  , double itemSaving, double offerAmount, double couponAmount,
                                                        String freeItem, String walletDeducted, int walletDeductionAmount, int isNri, String pickAtStore, String walletOption, String trackier);
}
