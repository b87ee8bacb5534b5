/*
 * Holds a product id, quantity and price for a promo check, which Gson serializes under the same
 * names. It has no getters and is filled once through its constructor.
 */
package com.ixdevia.model.ecom.promocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A cart line as the promo code check reads it.
 */
public class ProductPromoInput {

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("quantity")
    @Expose
    private int quantity;

    @SerializedName("price")
    @Expose
    private double price;

    public ProductPromoInput(String productId, int quantity, double price) {
        this.productId = productId;
        this.quantity = quantity;
        this.price = price;
    }
}
