/*
 * Holds an offer's id, name and discount, which Gson serializes under the same names;
 * UpdateCartUseCase and AddProductToCartUseCase pass it on to their repositories.
 */
package com.ixdevia.model.ecom.pdp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An offer on a product page, sent with the product when it goes into the cart.
 */
public class PdpOfferData {

    @SerializedName("offerId")
    @Expose
    private String offerId;

    @SerializedName("offerName")
    @Expose
    private String offerName;

    /**
     * A primitive double, so a missing discountValue parses as 0.0 and cannot be told apart from a
     * zero discount.
     */
    @SerializedName("discountValue")
    @Expose
    private double discountValue;

    public PdpOfferData(String offerId, String offerName, double discountValue) {
        this.offerId = offerId;
        this.offerName = offerName;
        this.discountValue = discountValue;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOfferName() {
        return offerName;
    }

    public double getDiscountValue() {
        return discountValue;
    }
}
