/*
 * Declares Retrofit endpoints for a stream's viewers, with the same shapes as the member calls. A
 * viewer joins by POST with a map body, the list and the count are read by GET, and DELETE handles
 * a viewer leaving or being removed. Every query call names the stream by account, project, keyset
 * and stream id, and each returns a Call that runs only when executed or enqueued.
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

import io.elvovel.gs.response.viewer.AddViewerResult;
import io.elvovel.gs.response.viewer.FetchViewersCountResult;
import io.elvovel.gs.response.viewer.FetchViewersResult;
import io.elvovel.gs.response.viewer.LeaveViewerResult;
import io.elvovel.gs.response.viewer.RemoveViewerResult;

/**
 * The service's stream viewer calls.
 */
public interface ViewerService {

  @POST("gs/v1/viewer")
  Call<AddViewerResult> addViewer(@HeaderMap Map<String, String> headers,
      @Body Map<String, Object> body);

  @GET("gs/v1/viewers")
  Call<FetchViewersResult> fetchViewers(@HeaderMap Map<String, String> headers, @Query("accountId") String accountId,
      @Query("projectId") String projectId, @Query("keysetId") String keysetId, @Query("streamId") String streamId);

  /**
   * Takes exactly the parameters of fetchViewers but reads gs/v1/viewers/count, so the answer is a
   * number rather than the viewer list.
   */
  @GET("gs/v1/viewers/count")
  Call<FetchViewersCountResult> fetchViewersCount(@HeaderMap Map<String, String> headers, @Query("accountId") String accountId,
      @Query("projectId") String projectId, @Query("keysetId") String keysetId, @Query("streamId") String streamId);

  @DELETE("gs/v1/viewer/leave")
  Call<LeaveViewerResult> leaveViewer(@HeaderMap Map<String, String> headers, @Query("accountId") String accountId,
      @Query("projectId") String projectId, @Query("keysetId") String keysetId, @Query("streamId") String streamId,
      @Query("viewerId") String viewerId);

  /**
   * Unlike leaveViewer, this call also sends initiatorId, and its path has no /leave.
   */
  @DELETE("gs/v1/viewer")
  Call<RemoveViewerResult> removeViewer(@HeaderMap Map<String, String> headers, @Query("accountId") String accountId,
      @Query("projectId") String projectId, @Query("keysetId") String keysetId, @Query("streamId") String streamId,
      @Query("initiatorId") String initiatorId, @Query("viewerId") String viewerId);
}
