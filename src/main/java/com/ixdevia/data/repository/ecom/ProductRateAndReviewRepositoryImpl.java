/*
 * Submits a buyer's rating and review for an ordered product. Eighteen arguments are put into a
 * request body, several under keys that differ from the parameter names, and the body is sent with
 * the stored auth token. The reply's message is returned.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.ProductRateAndReviewUseCase;
import com.ixdevia.repository.ProductRateAndReviewRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Sends a buyer's rating and review to the shop API.
 */
public class ProductRateAndReviewRepositoryImpl implements ProductRateAndReviewRepository {

    private DataSource mDataSource;

    @Inject
    public ProductRateAndReviewRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<ProductRateAndReviewUseCase.ResponseValues> rateAndReview(int productId, int productType, String storeIds,
                                                                           String userId, String orderId, String sellerId,
                                                                           double overallRating, ArrayList<String> imagesList,
                                                                           String comment, String productSku, String productName,
                                                                           double productPrice, double spEdPrice, String productImage,
                                                                           String fromType, String fromCurrentLocationType,
                                                                           String deliveryNonriTime, String packageId) {
        Map<String, Object> body = new HashMap<>();
        // productId and productType are ints, unlike the string ids around them, so they are boxed
        // as Integer in the body.
        body.put("productId", productId);
        body.put("productType", productType);
        body.put("storeIds", storeIds);
        body.put("userId", userId);
        body.put("orderId", orderId);
        body.put("sellerId", sellerId);
        // Renamed on the way out: overallRating becomes rating, imagesList images, productSku sku
        // and spEdPrice finalPrice. The keys, not the parameter names, are what the request
        // carries.
        body.put("rating", overallRating);
        // The list is put by reference, not copied, so changes the caller makes to it before the
        // body is serialized show up in the request.
        body.put("images", imagesList);
        body.put("comment", comment);
        body.put("sku", productSku);
        body.put("productName", productName);
        body.put("productPrice", productPrice);
        body.put("finalPrice", spEdPrice);
        body.put("productImage", productImage);
        body.put("fromType", fromType);
        body.put("fromCurrentLocationType", fromCurrentLocationType);
        body.put("deliveryNonriTime", deliveryNonriTime);
        body.put("packageId", packageId);
        return mDataSource.api().handler().rateAndReview(mDataSource.preference().getAuthToken(), body)
                .map(response -> new ProductRateAndReviewUseCase.ResponseValues(response.getMessage()));
    }
}
