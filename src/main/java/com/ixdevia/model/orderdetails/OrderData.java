/*
 * Gson model of one order or package from the shop API: its ids, a numeric status with its display
 * text, the payment type and paid flag, money amounts with a currency symbol, the address id, a
 * creation time and the ordered lines. OrderHistoryDetails carries a list of these, one per order
 * on a history page. The list of lines starts empty, and getProducts never yields null.
 */
package com.ixdevia.model.orderdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One order (or one package of it) as the shop API sends it: its ids, status, payment, address
 * and lines.
 */
public class OrderData {

    @SerializedName("orderId")
    @Expose
    private String orderId;

    @SerializedName("packageId")
    @Expose
    private String packageId;

    /**
     * This is a numeric status code, and statusText carries its text as sent. The two arrive
     * together from the server, and this class does not map one to the other.
     */
    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("statusText")
    @Expose
    private String statusText;

    @SerializedName("paymentType")
    @Expose
    private String paymentType;

    @SerializedName("paid")
    @Expose
    private boolean paid;

    /**
     * The amounts are plain doubles as parsed. This class does not relate total, deliveryFee and
     * discount, so any sum or check is left to the caller.
     */
    @SerializedName("total")
    @Expose
    private double total;

    @SerializedName("deliveryFee")
    @Expose
    private double deliveryFee;

    @SerializedName("discount")
    @Expose
    private double discount;

    @SerializedName("currencySymbol")
    @Expose
    private String currencySymbol;

    @SerializedName("addressId")
    @Expose
    private String addressId;

    /**
     * A missing key leaves 0, the default of a long field.
     */
    @SerializedName("createdTimeStamp")
    @Expose
    private long createdTimeStamp;

    @SerializedName("products")
    @Expose
    private ArrayList<Product> products = new ArrayList<>();

    public String getOrderId() {
        return orderId;
    }

    public String getPackageId() {
        return packageId;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public boolean isPaid() {
        return paid;
    }

    public double getTotal() {
        return total;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public double getDiscount() {
        return discount;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getAddressId() {
        return addressId;
    }

    public long getCreatedTimeStamp() {
        return createdTimeStamp;
    }

    /**
     * Returns a new empty list when the JSON held null for products, so callers need no null
     * check.
     */
    public ArrayList<Product> getProducts() {
        return products == null ? new ArrayList<>() : products;
    }

    public static class Product {

        @SerializedName("productId")
        @Expose
        private String productId;

        @SerializedName("productName")
        @Expose
        private String productName;

        @SerializedName("quantity")
        @Expose
        private int quantity;

        @SerializedName("price")
        @Expose
        private double price;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public int getQuantity() {
            return quantity;
        }

        public double getPrice() {
            return price;
        }
    }
}
