/*
 * Declares a paged order-history request: perPage and skip are ints, while latitude and longitude
 * are strings. It returns a Single.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.order.GetOrderHistoryUseCase;

import io.reactivex.Single;

public interface GetOrderHistoryRepository {
    Single<GetOrderHistoryUseCase.ResponseValues> getOrderHistory(int perPage, int listingType, int whichMaster,
                                                                  int isLasExtended, int skip, int langId, String latitude, String longitude);
}
