/*
 * Declares one call that submits a product rating and review, and returns a Single emitting
 * ProductRateAndReviewUseCase.ResponseValues or an error. Besides the rating, comment, images and
 * product fields, the call carries the order, package, seller and store identifiers.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.ProductRateAndReviewUseCase;

import io.reactivex.Single;

import java.util.ArrayList;

public interface ProductRateAndReviewRepository {
    /**
     * productId and productType are ints, while storeIds, userId, orderId and packageId are
     * strings. overallRating, productPrice and spEdPrice are doubles, and imagesList is an
     * ArrayList of strings. The result or error arrives only through the returned Single.
     */
    Single<ProductRateAndReviewUseCase.ResponseValues> rateAndReview(int productId,
                                                                     int productType,
                                                                     String storeIds,
                                                                     String userId,
                                                                     String orderId,
                                                                     String sellerId,
                                                                     double overallRating,
                                                                     ArrayList<String> imagesList,
                                                                     String comment,
                                                                     String productSku,
                                                                     String productName,
                                                                     double productPrice,
                                                                     double spEdPrice,
                                                                     String productImage,
                                                                     String fromType,
                                                                     String fromCurrentLocationType,
                                                                     String deliveryNonriTime,
                                                                     String packageId);


}
