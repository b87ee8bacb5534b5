/*
 * Loads the details of an order by one of three routes: buyer order, store order or master order.
 * Each route is a different API handler call with the stored auth token, and all three share map,
 * which turns the reply's data member into an OrderData with Gson.
 */
package com.ixdevia.data.repository.order;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.order.GetOrderDetailsUseCase;
import com.ixdevia.model.orderdetails.OrderData;
import com.ixdevia.repository.GetOrderDetailsRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Loads one order from the shop API: the buyer's, a store's or a master order.
 */
public class GetOrderDetailsRepositoryImpl implements GetOrderDetailsRepository {

    private DataSource mDataSource;

    @Inject
    public GetOrderDetailsRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<GetOrderDetailsUseCase.ResponseValues> getOrderDetails(String orderId, String packageId) {
        return mDataSource.api().handler().getOrderDetails(mDataSource.preference().getAuthToken(), orderId, packageId).map(this::map);
    }

    @Override
    public Single<GetOrderDetailsUseCase.ResponseValues> getStoreOrderDetail(String orderId, String packageId) {
        return mDataSource.api().handler().getStoreOrderDetail(mDataSource.preference().getAuthToken(), orderId, packageId).map(this::map);
    }

    @Override
    public Single<GetOrderDetailsUseCase.ResponseValues> getMasterOrderDetail(String masterOrderId, String equalOrderId) {
        // Takes a master order id and an equal order id instead of an order and package id, but
        // its reply is parsed the same way.
        return mDataSource.api().handler().getMasterOrderDetail(mDataSource.preference().getAuthToken(), masterOrderId, equalOrderId).map(this::map);
    }

    /**
     * A new Gson is made for each reply. fromJson with a missing data member returns null, so
     * ResponseValues then holds a null OrderData instead of the Single failing.
     */
    private GetOrderDetailsUseCase.ResponseValues map(JsonObject response) {
        return new GetOrderDetailsUseCase.ResponseValues(new Gson().fromJson(response.get("data"), OrderData.class));
    }
}
