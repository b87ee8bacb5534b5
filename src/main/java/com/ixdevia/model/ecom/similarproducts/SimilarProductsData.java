/*
 * Maps a similar-products response with Gson: the products array becomes a list of Product, each
 * with an id, name, final price, currency symbol and image. getProducts never returns null.
 */
package com.ixdevia.model.ecom.similarproducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Products like the one on the page: same category, other items.
 */
public class SimilarProductsData {

    @SerializedName("products")
    @Expose
    private ArrayList<Product> products = new ArrayList<>();

    public ArrayList<Product> getProducts() {
        // A null list falls back to a new empty one that is not stored, so adding to it has no
        // effect on this object.
        return products == null ? new ArrayList<>() : products;
    }

    public static class Product {

        @SerializedName("productId")
        @Expose
        private String productId;

        @SerializedName("productName")
        @Expose
        private String productName;

        /**
         * A double that reads 0.0 when the JSON leaves it out.
         */
        @SerializedName("finalPrice")
        @Expose
        private double finalPrice;

        @SerializedName("currencySymbol")
        @Expose
        private String currencySymbol;

        @SerializedName("image")
        @Expose
        private String image;

        public String getProductId() {
            return productId;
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

        public String getImage() {
            return image;
        }
    }
}
