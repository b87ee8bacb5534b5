/*
 * Gson model of the wish list response: a list of products, each with an id, sku, name, final
 * price, currency symbol and out-of-stock flag. The list starts empty, and getProducts never
 * returns null, so callers can loop over it without a check.
 */
package com.ixdevia.model.ecom.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The user's wish list, in the order the sort type asks for.
 */
public class WishListData {

    @SerializedName("products")
    @Expose
    private ArrayList<Product> products = new ArrayList<>();

    /**
     * When the JSON holds null for products, Gson sets the field to null; a fresh empty list is
     * returned then, so adding to the result does not change this object.
     */
    public ArrayList<Product> getProducts() {
        return products == null ? new ArrayList<>() : products;
    }

    public static class Product {

        @SerializedName("productId")
        @Expose
        private String productId;

        @SerializedName("sku")
        @Expose
        private String sku;

        @SerializedName("productName")
        @Expose
        private String productName;

        @SerializedName("finalPrice")
        @Expose
        private double finalPrice;

        @SerializedName("currencySymbol")
        @Expose
        private String currencySymbol;

        @SerializedName("outOfStock")
        @Expose
        private boolean outOfStock;

        public String getProductId() {
            return productId;
        }

        public String getSku() {
            return sku;
        }

        public String getProductName() {
            return productName;
        }

        public double getFinalPrice() {
            return finalPrice;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public boolean isOutOfStock() {
            return outOfStock;
        }
    }
}
