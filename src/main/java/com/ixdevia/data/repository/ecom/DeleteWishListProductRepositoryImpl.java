/*
 * Takes a product off the wish list by sending its ids, location and source page to the shop API
 * with the stored token, and returns the reply's message.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.CommonData;
import com.ixdevia.interactor.ecom.DeleteWishListProductUseCase;
import com.ixdevia.repository.DeleteWishListProductRepository;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Takes a product off the user's wish list through the shop API.
 */
public class DeleteWishListProductRepositoryImpl implements DeleteWishListProductRepository {

    private DataSource mDataSource;

    @Inject
    public DeleteWishListProductRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<DeleteWishListProductUseCase.ResponseValues> deleteWishListProduct(String productId, String sku, double latitude,
                                                                                    double longitude, String distance, String sourcePage) {
        // These keys match the add request's keys, except parentProductId, which is not sent here.
        Map<String, Object> body = new HashMap<>();
        body.put("productId", productId);
        body.put("sku", sku);
        body.put("latitude", latitude);
        body.put("longitude", longitude);
        body.put("distance", distance);
        body.put("sourcePage", sourcePage);
        // The token is read when this method runs. Only the reply's message is kept.
        return mDataSource.api().handler().deleteWishListProduct(mDataSource.preference().getAuthToken(), body)
                .map(response -> new DeleteWishListProductUseCase.ResponseValues(new CommonData(response.getMessage())));
    }
}
