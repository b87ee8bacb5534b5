/*
 * Deletes an address on the server with the stored token, then removes the same address from the
 * local copy.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.CommonData;
import com.ixdevia.interactor.ecom.address.DeleteAddressUseCase;
import com.ixdevia.repository.DeleteAddressRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Deletes an address of the user through the shop API, and from the saved copy.
 */
public class DeleteAddressRepositoryImpl implements DeleteAddressRepository {

    private DataSource mDataSource;

    @Inject
    public DeleteAddressRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<DeleteAddressUseCase.ResponseValues> deleteAddress(String addressId) {
        return mDataSource.api().handler().deleteAddress(mDataSource.preference().getAuthToken(), addressId)
                .map(response -> {
                    // The saved row is removed only after the server call succeeds. On an error
                    // the map step is skipped, and the local copy keeps the address. This database
                    // write runs on whichever thread delivers the reply.
                    mDataSource.db().addressDao().deleteByAddressId(addressId);
                    return new DeleteAddressUseCase.ResponseValues(new CommonData(response.getMessage()));
                });
    }
}
