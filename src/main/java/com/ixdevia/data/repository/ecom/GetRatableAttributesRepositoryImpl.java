/*
 * Loads the attributes a buyer may rate for a product. productId, productType, storeId and
 * sellerId go with the stored auth token to the API handler, and the reply's data object is handed
 * as raw JSON to the use case's ResponseValues.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.GetRatableAttributesUseCase;
import com.ixdevia.repository.GetRatableAttributesRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Loads what a buyer can rate about a product from the shop API.
 */
public class GetRatableAttributesRepositoryImpl implements GetRatableAttributesRepository {

    private DataSource mDataSource;

    @Inject
    public GetRatableAttributesRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<GetRatableAttributesUseCase.ResponseValues> getRatableAttributes(String productId, String productType,
                                                                                  String storeId, String sellerId) {
        // Only the data object is kept. A reply without it gives ResponseValues a null JsonObject,
        // because getAsJsonObject casts the missing member, rather than failing here.
        return mDataSource.api().handler().getRatableAttributes(mDataSource.preference().getAuthToken(), productId, productType, storeId, sellerId)
                .map(response -> new GetRatableAttributesUseCase.ResponseValues(response.getAsJsonObject("data")));
    }
}
