/*
 * Declares Retrofit endpoints under gs/v1 for streams. Starting uses POST; stopping and both
 * publishing updates use PUT, each with a map body; the paged list uses GET. Only fetchStreams
 * sends its ids as query parameters, while the other calls put everything in the body.
 */
package io.elvovel.gs.network;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import io.elvovel.gs.response.stream.FetchStreamsResult;
import io.elvovel.gs.response.stream.StartStreamResult;
import io.elvovel.gs.response.stream.StopStreamResult;
import io.elvovel.gs.response.stream.UpdateStreamPublishingStatusResult;
import io.elvovel.gs.response.stream.UpdateUserPublishingStatusResult;

/**
 * The service's stream calls.
 */
public interface StreamService {

  @POST("gs/v1/stream")
  Call<StartStreamResult> startStream(@HeaderMap Map<String, String> headers,
      @Body Map<String, Object> body);

  @PUT("gs/v1/stream/stop")
  Call<StopStreamResult> stopStream(@HeaderMap Map<String, String> headers,
      @Body Map<String, Object> body);

  @GET("gs/v1/streams")
  Call<FetchStreamsResult> fetchStreams(@HeaderMap Map<String, String> headers, @Query("accountId") String accountId,
      @Query("projectId") String projectId, @Query("keysetId") String keysetId, @QueryMap Map<String, Object> arguments);

  /**
   * The two publishing updates share the PUT verb and the body shape and differ only in path,
   * stream/publish against user/publish. Swapping them changes which resource the service updates.
   */
  @PUT("gs/v1/stream/publish")
  Call<UpdateStreamPublishingStatusResult> updateStreamPublishingStatus(
      @HeaderMap Map<String, String> headers, @Body Map<String, Object> body);

  @PUT("gs/v1/user/publish")
  Call<UpdateUserPublishingStatusResult> updateUserPublishingStatus(
      @HeaderMap Map<String, String> headers, @Body Map<String, Object> body);
}
