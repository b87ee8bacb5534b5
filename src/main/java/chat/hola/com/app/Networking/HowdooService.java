package chat.hola.com.app.Networking;

import chat.hola.com.app.coin.model.CoinPackage;
import chat.hola.com.app.elvovel.groupstreaming.multilive.MultiLiveUsersModel;
import chat.hola.com.app.models.GuestTokenResponse;
import chat.hola.com.app.models.WalletResponse;
import chat.hola.com.app.models.Error;
import chat.hola.com.app.models.PaymentGateway;
import chat.hola.com.app.models.RechargeResponse;
import chat.hola.com.app.models.StripeResponse;
import chat.hola.com.app.models.TransactionResponse;
import chat.hola.com.app.models.WithdrawLog;
import chat.hola.com.app.models.WithdrawMethodResponse;
import chat.hola.com.app.collections.model.CreateCollectionResponse;
import chat.hola.com.app.home.model.Posts;
import chat.hola.com.app.profileScreen.discover.contact.pojo.FollowResponse;
import chat.hola.com.app.socialDetail.model.PostResponse;
import chat.hola.com.app.post.ReportReason;
import chat.hola.com.app.subscription.model.SubscriptionListRes;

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

    // The wallet: transactions, top-up, payout account, bank accounts, withdrawals, transfers.

    /** Sends the KYC documents for verification; the status is then 0 (not verified yet). */
    @POST("kyc")
    Observable<Response<Error>> submitKyc(@Header("authorization") String authorization,
                                          @Header("lan") String lang,
                                          @Body Map<String, Object> body);

    /** A page of a wallet's transactions of one type ("1" credits, "2" debits, none for all). */
    @GET("walletTransaction")
    Observable<Response<TransactionResponse>> transactions(@Header("authorization") String authorization,
                                                           @Header("lan") String lang,
                                                           @Query("walletId") String walletId,
                                                           @Query("skip") Integer skip,
                                                           @Query("txnType") String txnType,
                                                           @Query("limit") int limit);

    @GET("paymentGateway")
    Observable<Response<PaymentGateway.Response>> paymentGateways(@Header("authorization") String authorization,
                                                                  @Header("lan") String lang);

    /** Tops a wallet up through a gateway: the receipt, or 402 with the gateway's message when unpaid. */
    @POST("wallet/recharge")
    Observable<Response<RechargeResponse>> recharge(@Header("authorization") String authorization,
                                                    @Header("lan") String lang,
                                                    @Body Map<String, Object> body);

    @GET("withdrawMethod")
    Observable<Response<WithdrawMethodResponse>> paymentMethods(@Header("authorization") String authorization,
                                                                @Header("lan") String lang,
                                                                @Query("earnings") String earnings,
                                                                @Query("skip") int skip,
                                                                @Query("limit") int limit);

    /** The payout account and its bank accounts; 404 while the user has none. */
    @GET("connectAccount")
    Observable<Response<StripeResponse>> connectAccount(@Header("authorization") String authorization,
                                                        @Header("lan") String lang);

    @POST("connectAccount")
    Observable<Response<Error>> addConnectAccount(@Header("authorization") String authorization,
                                                  @Header("lan") String lang,
                                                  @Body Map<String, Object> body);

    @POST("bankAccount")
    Observable<Response<Error>> addBankAccount(@Header("authorization") String authorization,
                                               @Header("lan") String lang,
                                               @Body Map<String, Object> body);

    @HTTP(method = "DELETE", path = "bankAccount", hasBody = true)
    Observable<Response<Error>> deleteBankAccount(@Header("authorization") String authorization,
                                                  @Header("lan") String lang,
                                                  @Body Map<String, Object> body);

    /** Withdraws from a wallet into a bank account: the receipt, or 400 when the balance is short. */
    @POST("withdraw")
    Observable<Response<RechargeResponse>> withdraw(@Header("authorization") String authorization,
                                                    @Header("lan") String lang,
                                                    @Body Map<String, Object> body);

    @GET("withdraw/logs")
    Observable<Response<WithdrawLog>> withdrawLogs(@Header("authorization") String authorization,
                                                   @Header("lan") String lang,
                                                   @Query("skip") int skip,
                                                   @Query("limit") int limit);

    /** Checks a transfer to a friend: data, the amount in the friend's currency. */
    @POST("transfer/validate")
    Observable<Response<Error>> validateTransferToMobile(@Header("authorization") String authorization,
                                                 @Header("lan") String lang,
                                                 @Body Map<String, Object> body);

    @POST("transfer")
    Observable<Response<Error>> transfer(@Header("authorization") String authorization,
                                         @Header("lan") String lang,
                                         @Body Map<String, Object> body);

    // Coins.

    @GET("coinPackage")
    Observable<Response<CoinPackage.Response>> coinPackages(@Header("authorization") String authorization,
                                                            @Header("lan") String lang);

    /** Buys a coin pack through the store's billing: 402 with the store's message when unpaid. */
    @POST("coin/purchase")
    Observable<Response<Error>> buyCoins(@Header("authorization") String authorization,
                                         @Header("lan") String lang,
                                         @Body Map<String, Object> body);

    @GET("referralCode")
    Observable<Response<ResponseBody>> referralCode(@Header("authorization") String authorization,
                                                    @Header("lan") String lang);

    /** Sends coins from the coin wallet to a star. */
    @POST("starPacket")
    Observable<Response<Error>> sendStarPacket(@Header("authorization") String authorization,
                                               @Header("lan") String lang,
                                               @Body Map<String, Object> body);

    /** Sends a code to an email. */
    @POST("email/otp")
    Observable<Response<Error>> requestEmailOtp(@Header("authorization") String authorization,
                                                @Header("lan") String lang,
                                                @Body Map<String, Object> body);

    /** Checks an email's code: 400 with the backend's message when wrong. */
    @POST("email/verify")
    Observable<Response<Error>> verifyEmailOtp(@Header("authorization") String authorization,
                                               @Header("lan") String lang,
                                               @Body Map<String, Object> body);

    @POST("phone/otp")
    Observable<Response<Error>> requestPhoneOtp(@Header("authorization") String authorization,
                                                @Header("lan") String lang,
                                                @Body Map<String, Object> body);

    @POST("phone/verify")
    Observable<Response<Error>> verifyPhoneOtp(@Header("authorization") String authorization,
                                               @Header("lan") String lang,
                                               @Body Map<String, Object> body);

    @PATCH("star/configuration")
    Observable<Response<Error>> starConfiguration(@Header("authorization") String authorization,
                                                  @Header("lan") String lang,
                                                  @Body Map<String, Object> body);

    @POST("star/request")
    Observable<Response<Error>> requestStarProfile(@Header("authorization") String authorization,
                                                   @Header("lan") String lang,
                                                   @Body Map<String, Object> body);

    /** The stars of a list ("top10", "actors", "actresses", "new"; all for none): data, a list. */
    @GET("stars")
    Observable<Response<ResponseBody>> stars(@Header("authorization") String authorization,
                                             @Header("lan") String lang,
                                             @Query("list") String list);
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
    // account: sign-in, sign-up, OTP, password, blocked users, friends and requests, user search,
    // activities, QR lookup. Each answer's JSON: message, data.

    /** Sign-in by phone (countryCode, phoneNumber) or email, and password: data is the session and user. */
    @POST("login")
    Observable<Response<ResponseBody>> login(@Header("lan") String lang, @Body Map<String, Object> body);

    /** A new account: data is the session and user, as for login. */
    @POST("register")
    Observable<Response<ResponseBody>> register(@Header("authorization") String authorization,
                                                @Header("lan") String lang, @Body Map<String, Object> body);

    /** 200 when userName is free, 409 when taken. */
    @GET("userNameCheck")
    Observable<Response<ResponseBody>> userNameCheck(@Header("authorization") String authorization,
                                                     @Header("lan") String lang, @Query("userName") String userName);

    /** 200 when email belongs to an account, 404 when not. */
    @GET("emailCheck")
    Observable<Response<ResponseBody>> emailCheck(@Header("authorization") String authorization,
                                                  @Header("lan") String lang, @Query("email") String email);


    /** Mails a code to email (forgot password, or an email to verify). */
    @POST("email/otp")
    Observable<Response<ResponseBody>> requestEmailCode(@Header("authorization") String authorization,
                                                        @Header("lan") String lang, @Body Map<String, Object> body);

    /** email, otp: 200 when the code is the one sent. */
    @POST("email/verify")
    Observable<Response<ResponseBody>> verifyEmailCode(@Header("authorization") String authorization,
                                                       @Header("lan") String lang, @Body Map<String, Object> body);

    /** oldPassword, newPassword. */
    @PATCH("password")
    Observable<Response<ResponseBody>> changePassword(@Header("authorization") String authorization,
                                                      @Header("lan") String lang, @Body Map<String, String> body);

    /** password: 200 when it is the signed-in user's, 401 when not. */
    @POST("password/check")
    Observable<Response<ResponseBody>> checkPassword(@Header("authorization") String authorization,
                                                     @Header("lan") String lang, @Body Map<String, String> body);

    @GET("block")
    Observable<Response<ResponseBody>> getBlockedUsers(@Header("authorization") String authorization,
                                                       @Header("lan") String lang);

    /** targetUserId, type "block" or "unblock". */
    @POST("block")
    Observable<Response<ResponseBody>> block(@Header("authorization") String authorization,
                                             @Header("lan") String lang, @Body Map<String, Object> body);

    /** targetUserId, message: a friend request. */
    @POST("friendRequest")
    Observable<Response<ResponseBody>> addFriend(@Header("authorization") String authorization,
                                                 @Header("lan") String lang, @Body Map<String, Object> body);

    /** targetUserId, status 1 accept, 2 reject. */
    @POST("friendRequest/response")
    Observable<Response<ResponseBody>> friendRequestResponse(@Header("authorization") String authorization,
                                                             @Header("lan") String lang, @Body Map<String, Object> body);

    @GET("searchUser")
    Observable<Response<ResponseBody>> searchUser(@Header("authorization") String authorization,
                                                  @Header("lan") String lang, @Query("userName") String userName);

    /** What others did on the user's posts (you) or what the followed users did (following). */
    @GET("activity/{tab}")
    Observable<Response<ResponseBody>> getActivities(@Header("authorization") String authorization,
                                                     @Header("lan") String lang, @retrofit2.http.Path("tab") String tab);

    @GET("channelRequests")
    Observable<Response<ResponseBody>> getChannelRequests(@Header("authorization") String authorization,
                                                          @Header("lan") String lang);

    /** 200 when a transfer to toUserId may go ahead; otherwise an Error. */
    @POST("wallet/validateTransfer")
    Observable<Response<chat.hola.com.app.models.Error>> validateTransfer(@Header("authorization") String authorization,
                                                                          @Header("lan") String lang, @Body Map<String, Object> body);
    /** The users who may co-host a multi-guest live (followed or following): data, a list. */
    @GET("multiLiveUsers")
    Observable<Response<MultiLiveUsersModel>> getMultiLiveUsers(@Header("authorization") String authorization,
                                                                @Header("lan") String lang,
                                                                @Query("searchText") String searchText);
    /** Adds a sound to the favourites or takes it off: body musicId, isFavourite. */
    @POST("favouriteDubs")
    Observable<Response<ReportReason>> favourite(@Header("authorization") String authorization,
                                                 @Header("lan") String lang,
                                                 @Body Map<String, Object> body);

    // Subscriptions.

    /** The user's subscriptions of a type and part (active, cancelled), a page at a time. */
    @GET("subscription")
    Observable<Response<SubscriptionListRes>> subscriptions(@Header("authorization") String authorization,
                                                            @Header("lan") String lang,
                                                            @Query("type") int type,
                                                            @Query("subType") int subType,
                                                            @Query("skip") int skip,
                                                            @Query("limit") int limit);

    /** Subscribes to a star (paid from the coin wallet: 402 when short) or cancels (userId, subscribe). */
    @POST("subscription")
    Observable<Response<Error>> subscribeStarUser(@Header("authorization") String authorization,
                                                  @Header("lan") String lang,
                                                  @Body Map<String, Object> body);

    /** Pays coins for a post (postId, amount, type: 1 unlock, 2 subscribe to its author, 3 tip): 402 when short. */
    @POST("post/pay")
    Observable<Response<ResponseBody>> payForPost(@Header("authorization") String authorization,
                                                  @Header("lan") String lang, @Body Map<String, Object> body);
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
