/*
 * Declares a seller-list request for a product, where the buy-now flag and quantity are strings;
 * it returns a Single.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.GetSellerListUseCase;

import io.reactivex.Single;

public interface GetSellerListRepository {
    Single<GetSellerListUseCase.ResponseValues> getSellerList(String productId, String buyNow, String buyNowQtyOnDiffCustomer);
}
