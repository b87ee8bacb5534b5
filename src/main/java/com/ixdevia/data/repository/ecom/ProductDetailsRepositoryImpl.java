/*
 * Fetches a product details page. The product and parent ids, request type, coordinates, distance
 * and associate code go with the stored auth token to the API handler, and the whole reply is
 * wrapped in PdpUseCase's ResponseValues.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.cart.PdpUseCase;
import com.ixdevia.repository.ProductDetailsRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Fetches a product's details page from the shop API, signed with the user's token.
 */
public class ProductDetailsRepositoryImpl implements ProductDetailsRepository {

    private DataSource mDataSource;

    @Inject
    public ProductDetailsRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public Single<PdpUseCase.ResponseValues> getPdp(String productId, String requestType, double latitude, double longitude,
                                                    String distance, String associateCode, String parentProductId) {
        // latitude and longitude are doubles while distance is a string. Each is passed through
        // without conversion or range checks.
        return mDataSource.api().handler().getProductDetails(mDataSource.preference().getAuthToken(), productId, requestType,
                latitude, longitude, distance, associateCode, parentProductId).map(PdpUseCase.ResponseValues::new);
    }
}
