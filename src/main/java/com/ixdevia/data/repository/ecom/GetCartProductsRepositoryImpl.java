/*
 * Reads the signed-in user's cart from the API handler. The auth token held in preferences is sent
 * with the caller's latitude and longitude, and each reply is passed whole to the use case's
 * ResponseValues constructor.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.GetCartProductsUseCase;
import com.ixdevia.repository.GetCartProductsRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Loads the user's cart from the shop API.
 */
public class GetCartProductsRepositoryImpl implements GetCartProductsRepository {

    private DataSource mDataSource;

    @Inject
    public GetCartProductsRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<GetCartProductsUseCase.ResponseValues> getCartProducts(boolean isSwipeRefresh, String latitude, String longitude,
                                                                        String pageSourceDist) {
        // The token is read from preferences when this method runs, not when the Single is
        // subscribed, so a Single built earlier keeps the token it was given.
        return mDataSource.api().handler().getCartProducts(mDataSource.preference().getAuthToken(), latitude, longitude)
                .map(GetCartProductsUseCase.ResponseValues::new);
    }
}
