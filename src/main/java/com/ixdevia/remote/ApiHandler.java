package com.ixdevia.remote;

import com.google.gson.JsonObject;
import com.ixdevia.model.ecom.CartProductData;
import com.ixdevia.model.ecom.help.HelpListData;
import com.ixdevia.model.ecom.similarproducts.SimilarProductsData;
import com.ixdevia.model.ecom.wishlist.WishListData;
import com.ixdevia.remote.model.request.ecom.GetOrderHistoryRequest;
import com.ixdevia.remote.model.response.MessageResponse;
import com.ixdevia.remote.model.response.orderhistory.OrderHistoryDetails;
import com.ixdevia.remote.model.response.tracking.TrackingListDetails;

import java.util.Map;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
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
                                         @Query("productId") String productId,
                                         @Query("requestType") String requestType,
                                         @Query("latitude") double latitude,
                                         @Query("longitude") double longitude,
                                         @Query("distance") String distance,
                                         @Query("associateCode") String associateCode,
                                         @Query("parentProductId") String parentProductId);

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

    /** The cart's lines at the user's location. */
    @GET("python/cart")
    Single<CartProductData> getCartProducts(@Header("authorization") String authorization,
                                            @Query("latitude") String latitude,
                                            @Query("longitude") String longitude);

    /** Puts a product in the cart; body: productId, sku, quantity and the product's other details. */
    @POST("python/cart")
    Single<MessageResponse> addProductToCart(@Header("authorization") String authorization,
                                             @Body Map<String, Object> body);

    /** Changes a cart line; body: productId, sku, action (1 add, 2 subtract, 3 remove), quantity. */
    @PATCH("python/cart")
    Single<MessageResponse> updateCart(@Header("authorization") String authorization,
                                       @Body Map<String, Object> body);

    /** Products like this one. */
    @GET("python/product/similar")
    Single<SimilarProductsData> getSimilarProducts(@Header("authorization") String authorization,
                                                   @Query("productSlug") String productSlug,
                                                   @Query("productId") int productId);

    /** The sellers of a product; data: sellers. */
    @GET("python/product/sellers")
    Single<JsonObject> getSellerList(@Header("authorization") String authorization,
                                     @Query("productId") String productId,
                                     @Query("buyNow") String buyNow,
                                     @Query("buyNowQtyOnDiffCustomer") String buyNowQtyOnDiffCustomer);

    /** Mails the user when the product is back; body: productId, emailId, sellerId. */
    @POST("python/product/notifyMe")
    Single<MessageResponse> notifyProductAvailability(@Header("authorization") String authorization,
                                                      @Body Map<String, Object> body);

    /** The user's wish list, sorted. */
    @GET("python/wishList")
    Single<WishListData> getWishList(@Header("authorization") String authorization,
                                     @Query("sortType") int sortType,
                                     @Query("search") String search);

    /** Takes one product off the wish list; body: productId, sku, latitude, longitude, distance, sourcePage. */
    @HTTP(method = "DELETE", path = "python/wishList", hasBody = true)
    Single<MessageResponse> deleteWishListProduct(@Header("authorization") String authorization,
                                                  @Body Map<String, Object> body);

    /** Empties the wish list. */
    @DELETE("python/wishList/all")
    Single<MessageResponse> clearWishList(@Header("authorization") String authorization);

    /** The user's saved addresses; data: the addresses. */
    @GET("python/address")
    Single<JsonObject> getAddress(@Header("authorization") String authorization);

    /** Saves a new address; body: its fields. */
    @POST("python/address")
    Single<MessageResponse> addAddress(@Header("authorization") String authorization,
                                       @Body Map<String, Object> body);

    /** Saves an edited address; body: its id and fields. */
    @PATCH("python/address")
    Single<MessageResponse> editAddress(@Header("authorization") String authorization,
                                        @Body Map<String, Object> body);

    /** Deletes an address. */
    @DELETE("python/address")
    Single<MessageResponse> deleteAddress(@Header("authorization") String authorization,
                                          @Query("addressId") String addressId);

    /** Makes an address the default; body: addressId. */
    @PATCH("python/address/default")
    Single<MessageResponse> makeAddressDefault(@Header("authorization") String authorization,
                                               @Body Map<String, Object> body);

    /** Whether the shop delivers to the address and for what fee; data: deliveryFee. */
    @GET("python/deliveryFee")
    Single<JsonObject> getDeliveryFee(@Header("authorization") String authorization,
                                      @Query("addressId") String addressId,
                                      @Query("buyNowQty") String buyNowQty);

    /** Applies a promo code to the cart; data: discount, payableAmount. */
    @POST("python/promoCode/apply")
    Single<JsonObject> applyPromoCode(@Header("authorization") String authorization,
                                      @Body Map<String, Object> body);

    /** Places an order; data: orderId. */
    @POST("python/order")
    Single<JsonObject> placeOrder(@Header("authorization") String authorization,
                                  @Body Map<String, Object> body);

    /** One page of the user's orders. */
    @POST("python/order/history")
    Single<OrderHistoryDetails> getOrderHistory(@Header("platform") int platform,
                                                @Header("authorization") String authorization,
                                                @Header("language") String language,
                                                @Header("currencycode") String currencyCode,
                                                @Header("currencysymbol") String currencySymbol,
                                                @Body GetOrderHistoryRequest request);

    /** One order; data: the order. */
    @GET("python/order/details")
    Single<JsonObject> getOrderDetails(@Header("authorization") String authorization,
                                       @Query("orderId") String orderId,
                                       @Query("packageId") String packageId);

    /** One order as its store sees it; data: the order. */
    @GET("python/order/store")
    Single<JsonObject> getStoreOrderDetail(@Header("authorization") String authorization,
                                           @Query("orderId") String orderId,
                                           @Query("packageId") String packageId);

    /** A master order; data: the order. */
    @GET("python/order/master")
    Single<JsonObject> getMasterOrderDetail(@Header("authorization") String authorization,
                                            @Query("masterOrderId") String masterOrderId,
                                            @Query("equalOrderId") String equalOrderId);

    /** One package of an order; data: the package. */
    @GET("python/order/package")
    Single<JsonObject> getPackageDetails(@Header("authorization") String authorization,
                                         @Query("orderId") String orderId,
                                         @Query("packageId") String packageId);

    /** An order's tracking steps. */
    @GET("python/order/tracking")
    Single<TrackingListDetails> trackOrder(@Header("authorization") String authorization,
                                           @Query("orderId") String orderId);

    /** What the buyer can rate about a product; data: attributes. */
    @GET("python/review/attributes")
    Single<JsonObject> getRatableAttributes(@Header("authorization") String authorization,
                                            @Query("productId") String productId,
                                            @Query("productType") String productType,
                                            @Query("storeId") String storeId,
                                            @Query("sellerId") String sellerId);

    /** Rates and reviews a product; body: the rating, comment and the product's order. */
    @POST("python/review")
    Single<MessageResponse> rateAndReview(@Header("authorization") String authorization,
                                          @Body Map<String, Object> body);

    /** The shop's help topics. */
    @GET("python/help")
    Single<HelpListData> help(@Header("authorization") String authorization,
                              @Header("language") String language);

    /** Where an IP address is; data: city, country, latitude, longitude. */
    @GET("python/ipToLocation")
    Single<JsonObject> ipAddressToLocation(@Header("authorization") String authorization,
                                           @Query("ip") String ipAddress,
                                           @Query("latitude") String latitude,
                                           @Query("longitude") String longitude);
}
