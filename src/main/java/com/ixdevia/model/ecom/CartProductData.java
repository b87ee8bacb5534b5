/*
 * Maps the cart response with Gson: the products array becomes a list of Product, each with SKU,
 * quantity, cart type, store id, product id, name and price. getProducts never returns null, so
 * callers can loop over it without a check.
 */
package com.ixdevia.model.ecom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The user's cart as the shop API sends it: one line per product, with its quantity, the cart
 * type it belongs to and its store.
 */
public class CartProductData {

    /**
     * Starts as an empty list; the getter below also handles the case where parsing leaves it
     * null.
     */
    @SerializedName("products")
    @Expose
    private ArrayList<Product> products = new ArrayList<>();

    public ArrayList<Product> getProducts() {
        // A null list falls back to a new empty list that is not stored, so adding to it changes
        // nothing in this object.
        return products == null ? new ArrayList<>() : products;
    }

    public static class Product {

        @SerializedName("sku")
        @Expose
        private String sku;

        /**
         * Primitive fields read 0 when the JSON leaves them out, not null.
         */
        @SerializedName("quantity")
        @Expose
        private int quantity;

        @SerializedName("cartType")
        @Expose
        private int cartType;

        @SerializedName("storeId")
        @Expose
        private String storeId;

        @SerializedName("productId")
        @Expose
        private String productId;

        @SerializedName("productName")
        @Expose
        private String productName;

        @SerializedName("price")
        @Expose
        private double price;

        public String getSku() {
            return sku;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getCartType() {
            return cartType;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public double getPrice() {
            return price;
        }
    }
}
