/*
 * Declares Retrofit endpoints under gs/v1 for a stream's members: add one by POST with a map body,
 * list them by GET, and two DELETE calls for a member leaving or being removed. Each method takes
 * the header map first and returns a Call that does nothing until it is executed or enqueued.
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

import io.elvovel.gs.response.member.AddMemberResult;
import io.elvovel.gs.response.member.FetchMembersResult;
import io.elvovel.gs.response.member.LeaveMemberResult;
import io.elvovel.gs.response.member.RemoveMemberResult;

/**
 * The service's stream member calls.
 */
public interface MemberService {

  @POST("gs/v1/member")
  Call<AddMemberResult> addMember(@HeaderMap Map<String, String> headers,
      @Body Map<String, Object> body);

  @GET("gs/v1/members")
  Call<FetchMembersResult> fetchMembers(@HeaderMap Map<String, String> headers, @Query("accountId") String accountId,
      @Query("projectId") String projectId, @Query("keysetId") String keysetId, @Query("streamId") String streamId);

  @DELETE("gs/v1/member/leave")
  Call<LeaveMemberResult> leaveMember(@HeaderMap Map<String, String> headers, @Query("accountId") String accountId,
      @Query("projectId") String projectId, @Query("keysetId") String keysetId, @Query("streamId") String streamId,
      @Query("memberId") String memberId);

  /**
   * Takes the same query ids as leaveMember plus initiatorId. The path, gs/v1/member here against
   * gs/v1/member/leave there, is what keeps the two DELETE calls apart.
   */
  @DELETE("gs/v1/member")
  Call<RemoveMemberResult> removeMember(@HeaderMap Map<String, String> headers, @Query("accountId") String accountId,
      @Query("projectId") String projectId, @Query("keysetId") String keysetId, @Query("streamId") String streamId,
      @Query("initiatorId") String initiatorId, @Query("memberId") String memberId);
}
