/*
 * Marks an address as the user's default. The API handler is called with the address id and stored
 * auth token, and once the server answers, the local address table is updated to match before the
 * server's message is returned.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.CommonData;
import com.ixdevia.interactor.ecom.address.MakeAddressDefaultUseCase;
import com.ixdevia.repository.MakeAddressDefaultRepository;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Makes an address the user's default through the shop API, and in the saved copy.
 */
public class MakeAddressDefaultRepositoryImpl implements MakeAddressDefaultRepository {

    private DataSource mDataSource;

    @Inject
    public MakeAddressDefaultRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<MakeAddressDefaultUseCase.ResponseValues> makeAddressDefault(String addressId) {
        Map<String, Object> body = new HashMap<>();
        body.put("addressId", addressId);
        return mDataSource.api().handler().makeAddressDefault(mDataSource.preference().getAuthToken(), body)
                .map(response -> {
                    // The two DAO calls run in this order on the thread that delivers the reply,
                    // and only after the request succeeds. A failed request never reaches map, so
                    // the local table is left unchanged.
                    mDataSource.db().addressDao().makeAddressAsNonDefault();
                    mDataSource.db().addressDao().makeAddressDefault(addressId);
                    return new MakeAddressDefaultUseCase.ResponseValues(new CommonData(response.getMessage()));
                });
    }
}
