/*
 * Declares Retrofit endpoints for realtime subscriptions: add one by PUT with a map body, or
 * remove one by DELETE keyed by client id.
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

import io.elvovel.gs.response.subscription.AddSubscriptionResult;
import io.elvovel.gs.response.subscription.RemoveSubscriptionResult;

/**
 * The service's realtime subscription calls: the stream-start channel, or the presence one.
 */
public interface SubscriptionService {

  @PUT("gs/v1/subscription")
  Call<AddSubscriptionResult> addSubscription(@HeaderMap Map<String, String> headers,
      @Body Map<String, Object> body);

  /**
   * streamStartChannel is a primitive boolean, so it is always sent, as true or false, and it
   * chooses which of the two channels the client is dropped from.
   */
  @DELETE("gs/v1/subscription")
  Call<RemoveSubscriptionResult> removeSubscription(@HeaderMap Map<String, String> headers, @Query("accountId") String accountId,
      @Query("projectId") String projectId, @Query("keysetId") String keysetId, @Query("clientId") String clientId,
      @Query("streamStartChannel") boolean streamStartChannel);
}
