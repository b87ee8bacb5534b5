package chat.hola.com.app.Networking;

import chat.hola.com.app.models.GuestTokenResponse;
import chat.hola.com.app.models.WalletResponse;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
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

    // The profile part: profiles, follows, business profile, channels, collections, search,
    // trending detail, stories and status.

    /** Another user's profile: data (with followStatus: 1 following, 0 not). */
    @GET("profile/member")
    Observable<Response<ResponseBody>> getMemberProfile(@Header("authorization") String authorization,
                                                        @Header("lan") String lang,
                                                        @Query("memberId") String memberId);

    /** Changes the fields given (firstName, lastName, userName, status, knownAs, email, profilePic...). */
    @PATCH("profile")
    Observable<Response<ResponseBody>> editProfile(@Header("authorization") String authorization,
                                                   @Header("lan") String lang,
                                                   @Body Map<String, Object> body);

    /** Sends a verification to a new email or phone number (type, value). */
    @POST("profile/verify")
    Observable<Response<ResponseBody>> verifyDetail(@Header("authorization") String authorization,
                                                    @Header("lan") String lang,
                                                    @Body Map<String, Object> body);

    /** followingId: the user to follow. */
    @POST("profile/follow")
    Observable<Response<ResponseBody>> followUser(@Header("authorization") String authorization,
                                              @Header("lan") String lang,
                                              @Body Map<String, Object> body);

    @POST("profile/unfollow")
    Observable<Response<ResponseBody>> unfollowUser(@Header("authorization") String authorization,
                                                @Header("lan") String lang,
                                                @Body Map<String, Object> body);

    /** A user's followers: data, a list. */
    @GET("followers")
    Observable<Response<ResponseBody>> getFollowers(@Header("authorization") String authorization,
                                                    @Header("lan") String lang,
                                                    @Query("userId") String userId,
                                                    @Query("skip") int skip,
                                                    @Query("limit") int limit);

    /** The users a user follows: data, a list. */
    @GET("followees")
    Observable<Response<ResponseBody>> getFollowees(@Header("authorization") String authorization,
                                                    @Header("lan") String lang,
                                                    @Query("userId") String userId,
                                                    @Query("skip") int skip,
                                                    @Query("limit") int limit);

    /** The business categories: data, a list of {id, name}. */
    @GET("business/category")
    Observable<Response<ResponseBody>> getBusinessCategories(@Header("authorization") String authorization,
                                                             @Header("lan") String lang);

    /** Creates (or updates) the user's business profile. */
    @POST("business/profile")
    Observable<Response<ResponseBody>> postBusinessProfile(@Header("authorization") String authorization,
                                                           @Header("lan") String lang,
                                                           @Body Map<String, Object> body);

    /** Checks the code sent to the business email or phone (type, value, code). */
    @POST("business/verify")
    Observable<Response<ResponseBody>> verifyBusinessCode(@Header("authorization") String authorization,
                                                          @Header("lan") String lang,
                                                          @Body Map<String, Object> body);

    /** Whether a business userName, email or phone is still free: data.available. */
    @GET("business/available")
    Observable<Response<ResponseBody>> isBusinessDetailFree(@Header("authorization") String authorization,
                                                            @Header("lan") String lang,
                                                            @Query("type") String type,
                                                            @Query("value") String value);

    /** The action buttons a business post can carry: data, a list of {id, text}. */
    @GET("business/actionButtons")
    Observable<Response<ResponseBody>> getActionButtons(@Header("authorization") String authorization,
                                                        @Header("lan") String lang);

    /** A user's channels: data, a list. */
    @GET("channel")
    Observable<Response<ResponseBody>> getChannels(@Header("authorization") String authorization,
                                                   @Header("lan") String lang,
                                                   @Query("userId") String userId);

    /** Creates a channel (channelName, description, categoryId, private, image). */
    @POST("channel")
    Observable<Response<ResponseBody>> createChannel(@Header("authorization") String authorization,
                                                     @Header("lan") String lang,
                                                     @Body Map<String, Object> body);

    /** The user's collections: data, a list. */
    @GET("profile/collections")
    Observable<Response<ResponseBody>> getProfileCollections(@Header("authorization") String authorization,
                                                      @Header("lan") String lang,
                                                      @Query("skip") int skip,
                                                      @Query("limit") int limit);

    /** A collection (data) with its posts (data.posts). */
    @GET("profile/collection")
    Observable<Response<ResponseBody>> getCollection(@Header("authorization") String authorization,
                                                     @Header("lan") String lang,
                                                     @Query("collectionId") String collectionId);

    /** Creates a collection (collectionName, coverImage, postIds). */
    @POST("profile/collection")
    Observable<Response<ResponseBody>> makeCollection(@Header("authorization") String authorization,
                                                        @Header("lan") String lang,
                                                        @Body Map<String, Object> body);

    /** Renames a collection or changes its cover (collectionId, collectionName, coverImage). */
    @PATCH("profile/collection")
    Observable<Response<ResponseBody>> editCollection(@Header("authorization") String authorization,
                                                      @Header("lan") String lang,
                                                      @Body Map<String, Object> body);

    @DELETE("profile/collection")
    Observable<Response<ResponseBody>> deleteCollection(@Header("authorization") String authorization,
                                                        @Header("lan") String lang,
                                                        @Query("collectionId") String collectionId);

    /** Adds a post to a collection (collectionId, postId); 502 when it is there already. */
    @POST("profile/collection/post")
    Observable<Response<ResponseBody>> addToCollection(@Header("authorization") String authorization,
                                                       @Header("lan") String lang,
                                                       @Body Map<String, Object> body);

    /** Search: type people, channels, tags or locations; data, a list. */
    @GET("search/{type}")
    Observable<Response<ResponseBody>> search(@Header("authorization") String authorization,
                                              @Header("lan") String lang,
                                              @Path("type") String type,
                                              @Query("searchText") String searchText,
                                              @Query("skip") int skip,
                                              @Query("limit") int limit);

    /** A user's posts of one profile tab (type: posts, tagged, liked, channels, purchased, pending, paid): data. */
    @GET("profile/posts/{type}")
    Observable<Response<ResponseBody>> getProfilePosts(@Header("authorization") String authorization,
                                                       @Header("lan") String lang,
                                                       @Path("type") String type,
                                                       @Query("userId") String userId,
                                                       @Query("skip") int skip,
                                                       @Query("limit") int limit);

    /** The posts of a hashtag, a location or a channel (type: hashtag, location, channel). */
    @GET("posts/{type}")
    Observable<Response<ResponseBody>> getTrendingPosts(@Header("authorization") String authorization,
                                                        @Header("lan") String lang,
                                                        @Path("type") String type,
                                                        @Query("name") String name,
                                                        @Query("skip") int skip,
                                                        @Query("limit") int limit);

    /** Subscribes to a channel or stops (channelId, subscribe). */
    @POST("channel/subscribe")
    Observable<Response<ResponseBody>> subscribeChannel(@Header("authorization") String authorization,
                                                        @Header("lan") String lang,
                                                        @Body Map<String, Object> body);

    /** The signed-in user's stories: data, a list. */
    @GET("story/my")
    Observable<Response<ResponseBody>> getMyStories(@Header("authorization") String authorization,
                                                    @Header("lan") String lang);

    /** Posts a story (type 3: a text status, with text and backgroundColor). */
    @POST("story")
    Observable<Response<ResponseBody>> postStory(@Header("authorization") String authorization,
                                                 @Header("lan") String lang,
                                                 @Body Map<String, Object> body);

    @DELETE("story")
    Observable<Response<ResponseBody>> deleteStory(@Header("authorization") String authorization,
                                                   @Header("lan") String lang,
                                                   @Query("storyId") String storyId);

    /** The signed-in user saw a story (storyId). */
    @POST("story/view")
    Observable<Response<ResponseBody>> viewStory(@Header("authorization") String authorization,
                                                 @Header("lan") String lang,
                                                 @Body Map<String, Object> body);

    /** Who saw a story: data, a list. */
    @GET("profile/story/viewers")
    Observable<Response<ResponseBody>> getMyStoryViewers(@Header("authorization") String authorization,
                                                       @Header("lan") String lang,
                                                       @Query("storyId") String storyId);

    /** The phone contacts who use the app (body: contacts, a list of numbers): data, a list. */
    @POST("contacts/discover")
    Observable<Response<ResponseBody>> discoverContacts(@Header("authorization") String authorization,
                                                        @Header("lan") String lang,
                                                        @Body Map<String, Object> body);
}
