/*
 * Adds a product to the wish list by sending its ids, location and source page to the shop API
 * with the stored token, and returns the reply's message.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.AddProductToWishListUseCase;
import com.ixdevia.repository.AddProductToWishListRepository;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Adds a product to the user's wish list through the shop API.
 */
public class AddProductToWishListRepositoryImpl implements AddProductToWishListRepository {

    private DataSource mDataSource;

    @Inject
    public AddProductToWishListRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public Single<AddProductToWishListUseCase.ResponseValues> addProductWishList(String productId, String sku, double latitude,
                                                                                 double longitude, String distance, String parentProductId,
                                                                                 String sourcePage) {
        // productId and parentProductId are sent as text here, whereas the cart request sends them
        // as ints.
        Map<String, Object> body = new HashMap<>();
        body.put("productId", productId);
        body.put("sku", sku);
        body.put("latitude", latitude);
        body.put("longitude", longitude);
        body.put("distance", distance);
        body.put("parentProductId", parentProductId);
        body.put("sourcePage", sourcePage);
        // The token is read when this method runs. The result carries only the reply's message.
        return mDataSource.api().handler().addProductToWishList(mDataSource.preference().getAuthToken(), body)
                .map(response -> new AddProductToWishListUseCase.ResponseValues(response.getMessage()));
    }
}
