/*
 * Registers the user for a back-in-stock notice. The product, seller and email ids are put in a
 * body sent with the stored auth token, and the server's message is returned to the use case.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.cart.NotifyProductAvailabilityUseCase;
import com.ixdevia.repository.NotifyProductAvailabilityRepository;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Asks the shop API to mail the user when a product is back in stock.
 */
public class NotifyProductAvailabilityRepositoryImpl implements NotifyProductAvailabilityRepository {

    private DataSource mDataSource;

    @Inject
    public NotifyProductAvailabilityRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<NotifyProductAvailabilityUseCase.ResponseValues> notifyProductAvailabilityRepository(String productId, String emailId,
                                                                                                      String sellerId) {
        // HashMap accepts null values, so a null productId, emailId or sellerId is kept as a key
        // with a null value rather than dropped here.
        Map<String, Object> body = new HashMap<>();
        body.put("productId", productId);
        body.put("emailId", emailId);
        body.put("sellerId", sellerId);
        return mDataSource.api().handler().notifyProductAvailability(mDataSource.preference().getAuthToken(), body)
                .map(response -> new NotifyProductAvailabilityUseCase.ResponseValues(response.getMessage()));
    }
}
