package com.ixdevia.data.mapper;

import com.ixdevia.model.orderdetails.OrderData;
import com.ixdevia.remote.model.response.orderhistory.OrderHistoryDetails;

import java.util.ArrayList;

/**
 * Maps a page of order history from the shop API to the orders the screens list.
 */
public class OrderHistoryMapper {

    /**
     * A page without orders gives an empty list rather than null.
     */
    public ArrayList<OrderData> mapper(OrderHistoryDetails details) {
        if (details == null || details.getData() == null) {
            return new ArrayList<>();
        }
        return details.getData();
    }
}
