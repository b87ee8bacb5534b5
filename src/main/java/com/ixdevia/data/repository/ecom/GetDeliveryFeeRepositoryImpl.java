/*
 * Asks the API handler for the delivery fee to a saved address, sending the stored auth token, the
 * address item id and the buy-now quantity. It then pulls the fee and the server message out of
 * the JSON reply.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.address.GetDeliveryFeeUseCase;
import com.ixdevia.repository.GetDeliveryFeeRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Asks the shop API whether it delivers to an address, and for what fee.
 */
public class GetDeliveryFeeRepositoryImpl implements GetDeliveryFeeRepository {

    private DataSource mDataSource;

    @Inject
    public GetDeliveryFeeRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<GetDeliveryFeeUseCase.ResponseValues> calculateDeliveryFee(String addressListItemId, String buyNowQty) {
        // The reply must hold a data object with a numeric deliveryFee and a top-level message
        // string. If either is absent, the Gson accessor throws inside map and the Single ends
        // with that error.
        return mDataSource.api().handler().getDeliveryFee(mDataSource.preference().getAuthToken(), addressListItemId, buyNowQty)
                .map(response -> new GetDeliveryFeeUseCase.ResponseValues(
                        response.getAsJsonObject("data").get("deliveryFee").getAsDouble(),
                        response.get("message").getAsString()));
    }
}
