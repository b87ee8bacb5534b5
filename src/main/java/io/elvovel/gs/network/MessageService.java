/*
 * Declares Retrofit endpoints under gs/v1 for a stream's messages: send one by POST with a map
 * body, fetch a page by GET, and delete one by DELETE. Fetch and delete name the stream through
 * account, project, keyset and stream id query parameters, and each call runs only when executed
 * or enqueued.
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

import io.elvovel.gs.response.message.DeleteMessageResult;
import io.elvovel.gs.response.message.FetchMessagesResult;
import io.elvovel.gs.response.message.SendMessageResult;

/**
 * The service's stream message calls.
 */
public interface MessageService {

  @POST("gs/v1/message")
  Call<SendMessageResult> sendMessage(@HeaderMap Map<String, String> headers,
      @Body Map<String, Object> body);

  @GET("gs/v1/messages")
  Call<FetchMessagesResult> fetchMessages(@HeaderMap Map<String, String> headers, @Query("accountId") String accountId,
      @Query("projectId") String projectId, @Query("keysetId") String keysetId, @Query("streamId") String streamId,
      @QueryMap Map<String, Object> arguments);

  @DELETE("gs/v1/message")
  Call<DeleteMessageResult> deleteMessage(@HeaderMap Map<String, String> headers, @Query("accountId") String accountId,
      @Query("projectId") String projectId, @Query("keysetId") String keysetId, @Query("streamId") String streamId,
      @Query("messageId") String messageId, @Query("memberId") String memberId);
}
