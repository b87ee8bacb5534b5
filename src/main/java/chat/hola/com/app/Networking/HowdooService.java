package chat.hola.com.app.Networking;

import chat.hola.com.app.models.GuestTokenResponse;
import chat.hola.com.app.models.WalletResponse;
import chat.hola.com.app.post.ReportReason;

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

    /** Adds a sound to the favourites or takes it off: body musicId, isFavourite. */
    @POST("favouriteDubs")
    Observable<Response<ReportReason>> favourite(@Header("authorization") String authorization,
                                                 @Header("lan") String lang,
                                                 @Body Map<String, Object> body);
}
