/*
 * Declares the co-publish HTTP endpoints as a Retrofit interface; each method returns a Call that
 * sends nothing until it is executed or enqueued, and callers such as the deny-request model build
 * the header and body maps passed in.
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

import io.elvovel.gs.response.copublish.AcceptCopublishRequestResult;
import io.elvovel.gs.response.copublish.AddCopublishRequestResult;
import io.elvovel.gs.response.copublish.DeleteCopublishRequestResult;
import io.elvovel.gs.response.copublish.DenyCopublishRequestResult;
import io.elvovel.gs.response.copublish.FetchCopublishRequestStatusResult;
import io.elvovel.gs.response.copublish.FetchCopublishRequestsResult;
import io.elvovel.gs.response.copublish.SwitchProfileResult;

/**
 * The service's co-publish request calls.
 */
public interface CopublishService {

  @POST("gs/v1/copublish/request")
  Call<AddCopublishRequestResult> addCopublishRequest(@HeaderMap Map<String, String> headers,
      @Body Map<String, Object> body);

  @PUT("gs/v1/copublish/accept")
  Call<AcceptCopublishRequestResult> acceptCopublishRequest(
      @HeaderMap Map<String, String> headers, @Body Map<String, Object> body);

  @PUT("gs/v1/copublish/deny")
  Call<DenyCopublishRequestResult> denyCopublishRequest(@HeaderMap Map<String, String> headers,
      @Body Map<String, Object> body);

  @DELETE("gs/v1/copublish/request")
  Call<DeleteCopublishRequestResult> deleteCopublishRequest(@HeaderMap Map<String, String> headers, @Query("accountId") String accountId,
      @Query("projectId") String projectId, @Query("keysetId") String keysetId,
      @Query("streamId") String streamId, @Query("userId") String userId);

  /**
   * This takes the same ids as the delete call, a stream id and a user id, but uses GET on the
   * status path.
   */
  @GET("gs/v1/copublish/status")
  Call<FetchCopublishRequestStatusResult> fetchCopublishRequestStatus(@HeaderMap Map<String, String> headers, @Query("accountId") String accountId,
      @Query("projectId") String projectId, @Query("keysetId") String keysetId,
      @Query("streamId") String streamId, @Query("userId") String userId);

  @GET("gs/v1/copublish/requests")
  Call<FetchCopublishRequestsResult> fetchCopublishRequests(@HeaderMap Map<String, String> headers, @Query("accountId") String accountId,
      @Query("projectId") String projectId, @Query("keysetId") String keysetId,
      @Query("streamId") String streamId);

  @PUT("gs/v1/copublish/switchProfile")
  Call<SwitchProfileResult> switchProfile(@HeaderMap Map<String, String> headers,
      @Body Map<String, Object> body);
}
