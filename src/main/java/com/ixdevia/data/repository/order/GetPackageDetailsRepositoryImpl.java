/*
 * Loads one package of an order with the stored auth token. It converts the reply's data member
 * into the same OrderData model used for full order details.
 */
package com.ixdevia.data.repository.order;

import com.google.gson.Gson;
import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.order.GetPackageDetailsUseCase;
import com.ixdevia.model.orderdetails.OrderData;
import com.ixdevia.repository.GetPackageDetailsRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Loads one package of an order from the shop API.
 */
public class GetPackageDetailsRepositoryImpl implements GetPackageDetailsRepository {

    private DataSource mDataSource;

    @Inject
    public GetPackageDetailsRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<GetPackageDetailsUseCase.ResponseValues> getPackageDetails(String orderId, String packageId) {
        // Gson returns null for a missing data member, so ResponseValues can receive a null
        // OrderData. A data member that does not fit OrderData makes fromJson throw and the Single
        // fail.
        return mDataSource.api().handler().getPackageDetails(mDataSource.preference().getAuthToken(), orderId, packageId)
                .map(response -> new GetPackageDetailsUseCase.ResponseValues(
                        new Gson().fromJson(response.get("data"), OrderData.class)));
    }
}
