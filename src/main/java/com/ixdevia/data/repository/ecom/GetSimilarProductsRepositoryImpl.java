/*
 * Loads products similar to a given one, identified by both its slug and its numeric id, with the
 * stored auth token. The whole reply is wrapped in the use case's ResponseValues.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.GetSimilarProductsUseCase;
import com.ixdevia.repository.GetSimilarProductsRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Loads products like the one on the page from the shop API.
 */
public class GetSimilarProductsRepositoryImpl implements GetSimilarProductsRepository {

    private DataSource mDataSource;

    @Inject
    public GetSimilarProductsRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<GetSimilarProductsUseCase.ResponseValues> getSimilarProducts(String productSlug, int productId) {
        // Unlike the repositories that unwrap data, this passes the full reply object to the
        // constructor reference.
        return mDataSource.api().handler().getSimilarProducts(mDataSource.preference().getAuthToken(), productSlug, productId)
                .map(GetSimilarProductsUseCase.ResponseValues::new);
    }
}
