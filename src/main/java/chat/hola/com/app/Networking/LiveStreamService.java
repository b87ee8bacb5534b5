package chat.hola.com.app.Networking;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The backend's live streams (base .../v1/); its methods come with the callers that are built.
 */
public interface LiveStreamService {

    /** The followed users who are broadcasting alone now: data, a list (streamId, userId, userName, streamType, viewers). */
    @GET("liveStream/broadcasters")
    Observable<Response<JsonObject>> getLiveBroadcasters(@Header("authorization") String authorization,
                                                         @Header("lan") String lang);

    /** Starts (action "start", streamType "webrtc" or "rtmp") or ends (action "stop", streamId) the user's own live: data, the stream. */
    @POST("liveStream")
    Observable<Response<JsonObject>> liveStream(@Header("authorization") String authorization,
                                                @Header("lan") String lang,
                                                @Body Map<String, Object> body);

    /** Joins (action "join") or leaves (action "leave") another user's live (streamId): data, the stream. */
    @POST("liveStream/viewer")
    Observable<Response<JsonObject>> viewer(@Header("authorization") String authorization,
                                            @Header("lan") String lang,
                                            @Body Map<String, Object> body);

    /** Follows (follow true) or unfollows a broadcaster (userId): data.followStatus. */
    @POST("liveStream/follow")
    Observable<Response<JsonObject>> follow(@Header("authorization") String authorization,
                                            @Header("lan") String lang,
                                            @Body Map<String, Object> body);

    /** The user's coins: data.coins. */
    @GET("liveStream/coins")
    Observable<Response<JsonObject>> getCoinBalance(@Header("authorization") String authorization,
                                                    @Header("lan") String lang);

    /** Buys a pack of coins (coins) through the store's billing: answered 402 while the payment isn't made. */
    @POST("liveStream/coins")
    Observable<Response<JsonObject>> buyCoins(@Header("authorization") String authorization,
                                              @Header("lan") String lang,
                                              @Body Map<String, Object> body);
}
