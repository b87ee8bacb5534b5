/*
 * Sends a cart change described by action, sku and quantity through the API handler. Both
 * updateCart overloads build the same eighteen-key body with the static body helper and hand it to
 * send, which attaches the stored auth token and returns the server's message. The overload taking
 * PdpOfferData adds one more key, offer, before sending.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.cart.UpdateCartUseCase;
import com.ixdevia.model.ecom.pdp.PdpOfferData;
import com.ixdevia.repository.UpdateCartRepository;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Changes a line of the user's cart through the shop API.
 */
public class UpdateCartRepositoryImpl implements UpdateCartRepository {

    private DataSource mDataSource;

    @Inject
    public UpdateCartRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<UpdateCartUseCase.ResponseValues> updateCart(int parentProductId, String sku, String pageSource, String action,
                                                              String productType, int quantity, String variantName,
                                                              String productName, String trackier, int addByKeyboard,
                                                              int addFromSimilarProduct, int isFromVsc, int scanCombo,
                                                              String fromCurrentLocationType, double latitude, double longitude,
                                                              PdpOfferData pdpOffersData, String flyer, String flyerAdSource) {
        // body returns a new mutable HashMap, so putting offer afterward changes only this
        // request's map.
        Map<String, Object> body = body(parentProductId, sku, pageSource, action, productType, quantity, variantName, productName,
                trackier, addByKeyboard, addFromSimilarProduct, isFromVsc, scanCombo, fromCurrentLocationType, latitude,
                longitude, flyer, flyerAdSource);
        // The offer object is put as is. A null pdpOffersData still adds the offer key with a null
        // value, whereas the other overload has no offer key at all.
        body.put("offer", pdpOffersData);
        return send(body);
    }

    @Override
    public Single<UpdateCartUseCase.ResponseValues> updateCart(int parentProductId, String sku, String pageSource, String action,
                                                              String productType, int quantity, String variantName,
                                                              String productName, String trackier, int addByKeyboard,
                                                              int addFromSimilarProduct, int isFromVsc, int scanCombo,
                                                              String fromCurrentLocationType, double latitude, double longitude,
                                                              String flyer, String flyerAdSource) {
        // Same body as the overload above minus offer, for callers that have no offer data.
        return send(body(parentProductId, sku, pageSource, action, productType, quantity, variantName, productName, trackier,
                addByKeyboard, addFromSimilarProduct, isFromVsc, scanCombo, fromCurrentLocationType, latitude, longitude,
                flyer, flyerAdSource));
    }

    /**
     * Static and stateless: each call makes a new map with eighteen keys, all named after their
     * parameters. The key set is the same for every call, whatever arguments are null.
     */
    private static Map<String, Object> body(int parentProductId, String sku, String pageSource, String action, String productType,
                                            int quantity, String variantName, String productName, String trackier,
                                            int addByKeyboard, int addFromSimilarProduct, int isFromVsc, int scanCombo,
                                            String fromCurrentLocationType, double latitude, double longitude,
                                            String flyer, String flyerAdSource) {
        Map<String, Object> body = new HashMap<>();
        body.put("parentProductId", parentProductId);
        body.put("sku", sku);
        body.put("pageSource", pageSource);
        body.put("action", action);
        body.put("productType", productType);
        // quantity and the four int flags are boxed as Integer, and latitude and longitude as
        // Double. For example, quantity 2 with addByKeyboard 1 puts the Integer values 2 and 1.
        body.put("quantity", quantity);
        body.put("variantName", variantName);
        body.put("productName", productName);
        body.put("trackier", trackier);
        body.put("addByKeyboard", addByKeyboard);
        body.put("addFromSimilarProduct", addFromSimilarProduct);
        body.put("isFromVsc", isFromVsc);
        body.put("scanCombo", scanCombo);
        body.put("fromCurrentLocationType", fromCurrentLocationType);
        body.put("latitude", latitude);
        body.put("longitude", longitude);
        body.put("flyer", flyer);
        body.put("flyerAdSource", flyerAdSource);
        return body;
    }

    private Single<UpdateCartUseCase.ResponseValues> send(Map<String, Object> body) {
        // The token is read from preferences when send runs, which is when updateCart is called.
        // The reply's message is the only value kept.
        return mDataSource.api().handler().updateCart(mDataSource.preference().getAuthToken(), body)
                .map(response -> new UpdateCartUseCase.ResponseValues(response.getMessage()));
    }
}
