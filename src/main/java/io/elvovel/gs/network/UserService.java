/*
 * Declares Retrofit endpoints for users, all on gs/v1/user except the paged list on gs/v1/users.
 * Create uses POST and update uses PUT, each with a map body; delete and fetch details use DELETE
 * and GET with the user id as a query parameter. Every call takes the header map first and returns
 * a Call that runs only when executed or enqueued.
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

import io.elvovel.gs.response.user.AddUserResult;
import io.elvovel.gs.response.user.DeleteUserResult;
import io.elvovel.gs.response.user.FetchUserDetailsResult;
import io.elvovel.gs.response.user.FetchUsersResult;
import io.elvovel.gs.response.user.UpdateUserResult;

/**
 * The service's user calls.
 */
public interface UserService {

  @POST("gs/v1/user")
  Call<AddUserResult> addUser(@HeaderMap Map<String, String> headers,
      @Body Map<String, Object> body);

  @PUT("gs/v1/user")
  Call<UpdateUserResult> updateUser(@HeaderMap Map<String, String> headers,
      @Body Map<String, Object> body);

  @DELETE("gs/v1/user")
  Call<DeleteUserResult> deleteUser(@HeaderMap Map<String, String> headers, @Query("accountId") String accountId,
      @Query("projectId") String projectId, @Query("keysetId") String keysetId, @Query("userId") String userId);

  /**
   * Has the same path and query parameters as deleteUser, so only the HTTP verb separates reading
   * a user from deleting one.
   */
  @GET("gs/v1/user")
  Call<FetchUserDetailsResult> fetchUserDetails(@HeaderMap Map<String, String> headers, @Query("accountId") String accountId,
      @Query("projectId") String projectId, @Query("keysetId") String keysetId, @Query("userId") String userId);

  @GET("gs/v1/users")
  Call<FetchUsersResult> fetchUsers(@HeaderMap Map<String, String> headers, @Query("accountId") String accountId,
      @Query("projectId") String projectId, @Query("keysetId") String keysetId, @QueryMap Map<String, Object> arguments);
}
