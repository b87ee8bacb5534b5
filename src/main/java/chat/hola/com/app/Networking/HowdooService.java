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
}
