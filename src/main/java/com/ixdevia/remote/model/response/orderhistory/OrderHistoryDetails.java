package com.ixdevia.remote.model.response.orderhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.model.orderdetails.OrderData;

import java.util.ArrayList;

/**
 * Gson model of one page of the user's order history: "data" holds the orders, newest first.
 */
public class OrderHistoryDetails {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private ArrayList<OrderData> data;

    public String getMessage() {
        return message;
    }

    public ArrayList<OrderData> getData() {
        return data;
    }
}
