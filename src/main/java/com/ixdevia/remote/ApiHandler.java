package com.ixdevia.remote;

import com.google.gson.JsonObject;
import com.ixdevia.model.ecom.CartProductData;
import com.ixdevia.remote.model.response.MessageResponse;

import java.util.Map;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The shop's (python) REST API.
 */
public interface ApiHandler {

    /** One product's details, at the user's location. */
    @GET("python/product/details")
    Single<JsonObject> getProductDetails(@Header("authorization") String authorization,
                                         @Query("productId") String productSku,
                                         @Query("requestType") String requestType,
                                         @Query("latitude") double latitude,
                                         @Query("longitude") double longitude,
                                         @Query("distance") String distance,
                                         @Query("associateCode") String associateCode,
                                         @Query("parentProductId") String pidNumber);

    /** Adds a product to the user's wish list; body: productId, sku, latitude, longitude, distance, parentProductId, sourcePage. */
    @POST("python/wishList")
    Single<MessageResponse> addProductToWishList(@Header("authorization") String authorization,
                                                 @Body Map<String, Object> body);

    /** Likes or dislikes a review; body: reviewId and like or dislike. */
    @PATCH("python/review/like")
    Single<MessageResponse> likeDisLikeReview(@Header("authorization") String authorization,
                                              @Body Map<String, Object> body);

    /** The user's cart. */
    @GET("python/cart")
    Single<CartProductData> getCart(@Header("authorization") String authorization);
}
