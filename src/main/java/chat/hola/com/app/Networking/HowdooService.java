package chat.hola.com.app.Networking;

import chat.hola.com.app.models.GuestTokenResponse;
import chat.hola.com.app.models.WalletResponse;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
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
    Observable<Response<ResponseBody>> requestEmailOtp(@Header("authorization") String authorization,
                                                       @Header("lan") String lang, @Body Map<String, Object> body);

    /** email, otp: 200 when the code is the one sent. */
    @POST("email/verify")
    Observable<Response<ResponseBody>> verifyEmailOtp(@Header("authorization") String authorization,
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
}
