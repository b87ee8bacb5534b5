/*
 * Loads the user's wish list page by page. perPage and the onlyAvailable filter are sent with the
 * stored auth token, and the full reply is wrapped in ResponseValues.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.GetWishListUseCase;
import com.ixdevia.repository.GetWishListRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Loads the user's wish list from the shop API.
 */
public class GetWishListRepositoryImpl implements GetWishListRepository {

    private DataSource mDataSource;

    @Inject
    public GetWishListRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<GetWishListUseCase.ResponseValues> getWishListProducts(int perPage, String onlyAvailable) {
        // perPage goes through unchanged with no bounds check, so zero or negative values reach
        // the server as given.
        return mDataSource.api().handler().getWishList(mDataSource.preference().getAuthToken(), perPage, onlyAvailable)
                .map(GetWishListUseCase.ResponseValues::new);
    }
}
