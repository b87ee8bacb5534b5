/*
 * Empties the wish list through the shop API with the stored token, and wraps the reply's message.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.ClearWishListUseCase;
import com.ixdevia.interactor.ecom.CommonData;
import com.ixdevia.repository.ClearWishListRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Empties the user's wish list through the shop API.
 */
public class ClearWishListRepositoryImpl implements ClearWishListRepository {

    private DataSource mDataSource;

    @Inject
    public ClearWishListRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<ClearWishListUseCase.ResponseValues> clearWishList() {
        // The token is read when this method runs, and the reply is reduced to its message.
        return mDataSource.api().handler().clearWishList(mDataSource.preference().getAuthToken())
                .map(response -> new ClearWishListUseCase.ResponseValues(new CommonData(response.getMessage())));
    }
}
