package chat.hola.com.app.Networking;

import chat.hola.com.app.collections.model.CreateCollectionResponse;
import chat.hola.com.app.home.model.Posts;
import chat.hola.com.app.models.GuestTokenResponse;
import chat.hola.com.app.models.WalletResponse;
import chat.hola.com.app.profileScreen.discover.contact.pojo.FollowResponse;
import chat.hola.com.app.socialDetail.model.PostResponse;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's REST API (base .../v1/). A call with an expired access token answers 406; a new
 * session comes from {@link #refreshToken}.
 */
public interface HowdooService {

    /** A guest session: data.accessToken, data.refreshToken, data.accessExpireAt. */
    @POST("guest/signIn")
    Observable<Response<GuestTokenResponse>> getGuestToken(@Header("lan") String lang,
                                                           @Body Map<String, Object> body);

    /** A new session for the refresh token; the body is the same JSON as a guest token's. */
    @GET("accessToken")
    Observable<Response<ResponseBody>> refreshToken(@Header("authorization") String refreshToken,
                                                    @Header("lan") String lang);

    @GET("wallet")
    Observable<Response<WalletResponse>> walletBalance(@Header("authorization") String authorization,
                                                       @Header("lan") String lang,
                                                       @Query("userId") String userId,
                                                       @Query("userType") String userType);

    /** The signed-in user's profile: data. */
    @GET("profile")
    Observable<Response<ResponseBody>> getUserProfile(@Header("authorization") String authorization,
                                                      @Header("lan") String lang);

    /** Calls that rang while the app was away: data, a list. */
    @GET("pendingCalls")
    Observable<Response<ResponseBody>> getPendingCalls(@Header("authorization") String authorization,
                                                       @Header("lan") String lang);

    /** The user's friends: data, a list. */
    @GET("friends")
    Observable<Response<ResponseBody>> getFriends(@Header("authorization") String authorization,
                                                  @Header("lan") String lang);

    /** The wallet's KYC state: data.status. */
    @GET("kyc")
    Observable<Response<ResponseBody>> getKycStatus(@Header("authorization") String authorization,
                                                    @Header("lan") String lang);

    /** The user's position: latitude, longitude. */
    @PATCH("location")
    Observable<Response<ResponseBody>> patchLatLong(@Header("authorization") String authorization,
                                                    @Header("lan") String lang,
                                                    @Body Map<String, Object> body);

    // home: the feeds, a post, its likes, comments, shares, reports, bookmarks, follows, stories

    @GET("posts/following")
    Observable<Response<Posts>> getFollowingPosts(@Header("authorization") String authorization,
                                                  @Header("lan") String lang,
                                                  @Query("skip") int skip,
                                                  @Query("limit") int limit);

    @GET("posts/popular")
    Observable<Response<Posts>> getPopularPosts(@Header("authorization") String authorization,
                                                @Header("lan") String lang,
                                                @Query("skip") int skip,
                                                @Query("limit") int limit);

    @GET("posts/xclusive")
    Observable<Response<Posts>> getXclusivePosts(@Header("authorization") String authorization,
                                                 @Header("lan") String lang,
                                                 @Query("skip") int skip,
                                                 @Query("limit") int limit);

    @GET("post")
    Observable<Response<PostResponse>> getPostById(@Header("authorization") String authorization,
                                                   @Header("lan") String lang,
                                                   @Query("postId") String postId);

    @POST("like")
    Observable<Response<ResponseBody>> like(@Header("authorization") String authorization,
                                            @Header("lan") String lang,
                                            @Body Map<String, Object> body);

    @POST("unlike")
    Observable<Response<ResponseBody>> unlike(@Header("authorization") String authorization,
                                              @Header("lan") String lang,
                                              @Body Map<String, Object> body);

    @DELETE("post")
    Observable<Response<ResponseBody>> deletePost(@Header("authorization") String authorization,
                                                  @Header("lan") String lang,
                                                  @Query("postId") String postId);

    @GET("reportReasons")
    Observable<Response<ResponseBody>> getReportReasons(@Header("authorization") String authorization,
                                                        @Header("lan") String lang);

    @POST("reportPost")
    Observable<Response<ResponseBody>> reportPost(@Header("authorization") String authorization,
                                                  @Header("lan") String lang,
                                                  @Body Map<String, Object> body);

    @POST("follow")
    Observable<Response<FollowResponse>> follow(@Header("authorization") String authorization,
                                                @Header("lan") String lang,
                                                @Body Map<String, Object> body);

    @POST("unfollow")
    Observable<Response<FollowResponse>> unfollow(@Header("authorization") String authorization,
                                                  @Header("lan") String lang,
                                                  @Body Map<String, Object> body);

    @POST("bookmark")
    Observable<Response<ResponseBody>> saveBookmark(@Header("authorization") String authorization,
                                                    @Header("lan") String lang,
                                                    @Body Map<String, Object> body);

    @HTTP(method = "DELETE", path = "bookmark", hasBody = true)
    Observable<Response<ResponseBody>> deleteBookmark(@Header("authorization") String authorization,
                                                      @Header("lan") String lang,
                                                      @Body Map<String, Object> body);

    @GET("collections")
    Observable<Response<ResponseBody>> getCollections(@Header("authorization") String authorization,
                                                      @Header("lan") String lang);

    @POST("collection")
    Observable<Response<CreateCollectionResponse>> createCollection(@Header("authorization") String authorization,
                                                                    @Header("lan") String lang,
                                                                    @Body Map<String, Object> body);

    @POST("collection/post")
    Observable<Response<ResponseBody>> addPostToCollection(@Header("authorization") String authorization,
                                                           @Header("lan") String lang,
                                                           @Body Map<String, Object> body);

    @GET("suggestions")
    Observable<Response<ResponseBody>> getSuggestions(@Header("authorization") String authorization,
                                                      @Header("lan") String lang);

    @GET("comments")
    Observable<Response<ResponseBody>> getComments(@Header("authorization") String authorization,
                                                   @Header("lan") String lang,
                                                   @Query("postId") String postId,
                                                   @Query("skip") int skip,
                                                   @Query("limit") int limit);

    @POST("comments")
    Observable<Response<ResponseBody>> addComment(@Header("authorization") String authorization,
                                                  @Header("lan") String lang,
                                                  @Body Map<String, Object> body);

    @POST("share")
    Observable<Response<ResponseBody>> share(@Header("authorization") String authorization,
                                             @Header("lan") String lang,
                                             @Body Map<String, Object> body);

    @GET("stories")
    Observable<Response<ResponseBody>> getStories(@Header("authorization") String authorization,
                                                  @Header("lan") String lang);

    @GET("story/viewers")
    Observable<Response<ResponseBody>> getStoryViewers(@Header("authorization") String authorization,
                                                       @Header("lan") String lang,
                                                       @Query("storyId") String storyId);
}
