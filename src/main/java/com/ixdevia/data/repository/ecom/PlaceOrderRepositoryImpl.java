/*
 * Places an order in one request. All eighteen caller values are copied into a map under matching
 * field names and sent with the stored auth token; the reply's data.orderId and top-level message
 * are returned.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.PlaceOrderUseCase;
import com.ixdevia.repository.PlaceOrderRepository;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Places an order through the shop API.
 */
public class PlaceOrderRepositoryImpl implements PlaceOrderRepository {

    private DataSource mDataSource;

    @Inject
    public PlaceOrderRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<PlaceOrderUseCase.ResponseValues> placeOrder(String cartId, String paymentType, String paymentTxnId, int addressId,
                                                              String offerId, boolean isBuyNow, String saleToken, String sellerId,
                                                              double itemSaving, double offerAmount, double couponAmount,
                                                              String freeItem, String walletDeducted, int walletDeductionAmount,
                                                              int isNri, String pickAtStore, String walletOption, String trackier) {
        // Map values keep their boxed Java types. addressId, walletDeductionAmount and isNri are
        // Integer, isBuyNow is Boolean and the three amounts are Double, while freeItem,
        // walletDeducted and pickAtStore stay strings.
        Map<String, Object> body = new HashMap<>();
        body.put("cartId", cartId);
        body.put("paymentType", paymentType);
        body.put("paymentTxnId", paymentTxnId);
        body.put("addressId", addressId);
        body.put("offerId", offerId);
        body.put("isBuyNow", isBuyNow);
        body.put("saleToken", saleToken);
        body.put("sellerId", sellerId);
        body.put("itemSaving", itemSaving);
        body.put("offerAmount", offerAmount);
        body.put("couponAmount", couponAmount);
        body.put("freeItem", freeItem);
        body.put("walletDeducted", walletDeducted);
        body.put("walletDeductionAmount", walletDeductionAmount);
        body.put("isNri", isNri);
        body.put("pickAtStore", pickAtStore);
        body.put("walletOption", walletOption);
        body.put("trackier", trackier);
        // getAsString accepts both a JSON string and a number for orderId. A reply without data,
        // orderId or message throws in map and fails the Single.
        return mDataSource.api().handler().placeOrder(mDataSource.preference().getAuthToken(), body)
                .map(response -> new PlaceOrderUseCase.ResponseValues(
                        response.getAsJsonObject("data").get("orderId").getAsString(),
                        response.get("message").getAsString()));
    }
}
