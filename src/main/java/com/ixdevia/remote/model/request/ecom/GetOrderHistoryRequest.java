/*
 * Gson body of the order history request. The constructor sets all eight fields once and there are
 * no getters, so an instance is built only to be serialised into the POST body of getOrderHistory.
 */
package com.ixdevia.remote.model.request.ecom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the order history call: which orders, which page, which dates.
 */
public class GetOrderHistoryRequest {

    @SerializedName("orderType")
    @Expose
    private int orderType;

    @SerializedName("page")
    @Expose
    private int page;

    @SerializedName("pageSize")
    @Expose
    private int pageSize;

    @SerializedName("isAllOrder")
    @Expose
    private int isAllOrder;

    @SerializedName("startIndex")
    @Expose
    private int startIndex;

    @SerializedName("endIndex")
    @Expose
    private int endIndex;

    @SerializedName("startDate")
    @Expose
    private String startDate;

    @SerializedName("endDate")
    @Expose
    private String endDate;

    /**
     * Each argument goes to the field of the same name. Several arguments share a type, so call
     * sites must keep this order, with startIndex before endIndex and startDate before endDate.
     */
    public GetOrderHistoryRequest(int orderType, int page, int pageSize, int isAllOrder, int startIndex,
                                  int endIndex, String startDate, String endDate) {
        this.orderType = orderType;
        this.page = page;
        this.pageSize = pageSize;
        this.isAllOrder = isAllOrder;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
