/*
 * Loads an order's tracking state with the stored auth token. It keeps only the order status from
 * the reply's data, wrapped in a TrackingData.
 */
package com.ixdevia.data.repository.order;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.order.TrackingOrderUseCase;
import com.ixdevia.model.tracking.TrackingData;
import com.ixdevia.repository.TrackingRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Loads an order's tracking steps from the shop API.
 */
public class TrackingRepositoryImpl implements TrackingRepository {

    private DataSource mDataSource;

    @Inject
    public TrackingRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<TrackingOrderUseCase.ResponseValues> trackOrder(String orderId) {
        // The null check lets a reply without data still succeed, giving a TrackingData whose
        // status is null instead of throwing inside map.
        return mDataSource.api().handler().trackOrder(mDataSource.preference().getAuthToken(), orderId)
                .map(response -> new TrackingOrderUseCase.ResponseValues(new TrackingData(
                        response.getData() == null ? null : response.getData().getOrderStatus())));
    }
}
