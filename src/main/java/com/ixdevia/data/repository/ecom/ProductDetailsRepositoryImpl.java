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
    public Single<PdpUseCase.ResponseValues> getPdp(String productSku, String requestType, double latitude, double longitude,
                                                    String distance, String associate_code, String pidNumber) {
        return mDataSource.api().handler().getProductDetails(mDataSource.preference().getAuthToken(), productSku, requestType,
                latitude, longitude, distance, associate_code, pidNumber).map(PdpUseCase.ResponseValues::new);
    }
}
