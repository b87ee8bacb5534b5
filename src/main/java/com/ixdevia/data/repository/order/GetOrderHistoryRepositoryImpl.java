/*
 * Fetches a page of order history from the remote API and maps the response into use-case result
 * values. The constructor takes the DataSource's preference manager once, but the auth token and
 * language code are read from it on every call. The request object carries the paging, index and
 * date arguments unchanged.
 */
package com.ixdevia.data.repository.order;

import android.util.Log;

import com.ixdevia.data.DataSource;
import com.ixdevia.data.mapper.OrderHistoryMapper;
import com.ixdevia.data.preference.PreferenceManager;
import com.ixdevia.data.repository.BaseRepository;
import com.ixdevia.interactor.order.GetOrderHistoryUseCase;
import com.ixdevia.remote.model.request.ecom.GetOrderHistoryRequest;
import com.ixdevia.remote.model.response.orderhistory.OrderHistoryDetails;
import com.ixdevia.repository.GetOrderHistoryRepository;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class GetOrderHistoryRepositoryImpl extends BaseRepository implements GetOrderHistoryRepository {

    private DataSource mDataSource;
    private PreferenceManager mPreferenceManager;
    /**
     * One mapper per repository, reused across calls.
     */
    private OrderHistoryMapper mMapper = new OrderHistoryMapper();

    @Inject
    public GetOrderHistoryRepositoryImpl(DataSource dataSource) {
        super(dataSource);
        this.mDataSource = dataSource;
        this.mPreferenceManager = dataSource.preference();
    }

    @Override
    public Single<GetOrderHistoryUseCase.ResponseValues> getOrderHistory(int orderType, int page, int pageSize,
                                                                         int isAllOrder, int startIndex, int endIndex, String startDate, String endDate) {

        Log.d("exe", "orderTime" + endDate);

        // The leading 2, the currency code and the currency symbol are literals sent with every
        // request, whatever arguments the caller passes.
        return mDataSource.api().handler().getOrderHistory(2, mPreferenceManager.getAuthToken(), mPreferenceManager.getLanguageCode(), "USD", "$",
                new GetOrderHistoryRequest(orderType, page, pageSize, isAllOrder, startIndex, endIndex, startDate, endDate)).flatMap(new Function<OrderHistoryDetails, SingleSource<? extends GetOrderHistoryUseCase.ResponseValues>>() {
            @Override
            public SingleSource<? extends GetOrderHistoryUseCase.ResponseValues> apply(OrderHistoryDetails orderHistoryDetails) {
                // Errors from the API Single pass through untouched, and an exception thrown by
                // the mapper becomes the returned Single's error.
                return Single.just(new GetOrderHistoryUseCase.ResponseValues(mMapper.mapper(orderHistoryDetails)));
            }
        });
    }
}
