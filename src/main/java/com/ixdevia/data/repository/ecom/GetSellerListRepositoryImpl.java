/*
 * Loads the sellers offering a product, sending the stored auth token, the product id and the two
 * buy-now strings unchanged to the API handler.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.GetSellerListUseCase;
import com.ixdevia.repository.GetSellerListRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Loads the sellers of a product from the shop API.
 */
public class GetSellerListRepositoryImpl implements GetSellerListRepository {

    private DataSource mDataSource;

    @Inject
    public GetSellerListRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<GetSellerListUseCase.ResponseValues> getSellerList(String productId, String buyNow, String buyNowQtyOnDiffCustomer) {
        // Only the reply's data object is passed on, as raw JSON. A reply without data gives
        // ResponseValues a null instead of an error.
        return mDataSource.api().handler().getSellerList(mDataSource.preference().getAuthToken(), productId, buyNow, buyNowQtyOnDiffCustomer)
                .map(response -> new GetSellerListUseCase.ResponseValues(response.getAsJsonObject("data")));
    }
}
