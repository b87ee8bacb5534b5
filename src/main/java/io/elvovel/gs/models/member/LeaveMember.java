/*
 * Checks that a leave-member query names both a stream and a member, then asks the member service
 * to record that member leaving, passing the account, project and keyset IDs from the SDK
 * configuration along with the two query IDs. The request runs asynchronously through Retrofit;
 * success delivers the parsed result, and an error status, network failure or conversion failure
 * is turned by BaseResponse into an ElvovelError for the same completion handler. Unlike adding or
 * removing, no initiator ID is required.
 */
package io.elvovel.gs.models.member;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.member.LeaveMemberQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ErrorResponse;
import io.elvovel.gs.response.error.ElvovelError;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;
import io.elvovel.gs.response.member.LeaveMemberResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type Leave member.
 */
public class LeaveMember {

  /**
   * Validate params.
   *
   * @param leaveMemberQuery  The leaveMemberQuery object
   * @param completionHandler The completion handler of leave member API response
   * @param networkService    The network service for making API call to server
   * @param imSdkConfigObject The Elvovel sdk config object
   * @param baseResponse      The base response
   * @param gson              The gson object
   */
  public void validateParams(@NotNull LeaveMemberQuery leaveMemberQuery,
      @NotNull CompletionHandler<LeaveMemberResult> completionHandler,
      @NotNull RetrofitManager networkService, @NotNull IMConfiguration imSdkConfigObject,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {

    String streamId = leaveMemberQuery.getStreamId();

    // The stream ID is checked before the member ID is even read, so a query missing both reports
    // only the missing stream.
    if (streamId == null || streamId.isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING);
      return;
    }

    String memberId = leaveMemberQuery.getMemberId();

    // An empty member ID is rejected the same way as a null one, and the method returns before
    // building headers or a call.
    if (memberId == null || memberId.isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_MEMBERID_MISSING);
      return;
    }

    Map<String, String> headers = new HashMap<>();
    // The license key is the only header; every other value is a call argument.
    headers.put("licenseKey", imSdkConfigObject.getLicenseKey());

    // The stream ID and member ID follow the three configuration IDs, matching the parameter order
    // of the member service's leaveMember method.
    Call<LeaveMemberResult> call =
        networkService.getMemberService()
            .leaveMember(headers, imSdkConfigObject.getAccountId(), imSdkConfigObject.getProjectId(),
                imSdkConfigObject.getKeysetId(), streamId, memberId);
    // enqueue hands the request to Retrofit and returns; the completion handler is called from the
    // callbacks later.
    call.enqueue(new Callback<LeaveMemberResult>() {
      @SuppressWarnings("EqualsReplaceableByObjectsCall")
      @Override
      public void onResponse(@NotNull Call<LeaveMemberResult> call,
          @NotNull Response<LeaveMemberResult> response) {
        if (response.isSuccessful()) {
          // Only status 200 sends the parsed body with a null error.
          if (response.code() == 200) {
            completionHandler.onComplete(response.body(), null);
          }
        } else {
          ErrorResponse errorObject;
          // Parsing the error body can fail on the read, on bad JSON or on an unexpected JSON
          // shape; each case falls back to an empty ErrorResponse.
          try {
            if (response.errorBody() != null) {
              errorObject =
                  gson.fromJson(response.errorBody().string(), ErrorResponse.class);
            } else {
              errorObject = new ErrorResponse();
            }
          } catch (IOException | IllegalStateException | JsonSyntaxException exception) {
            errorObject = new ErrorResponse();
          }

          // Marking the error as remote and recording the HTTP status happens once, before the
          // status handler is chosen.
          ElvovelError.Builder errorBuilder =
              new ElvovelError.Builder().setHttpResponseCode(response.code()).setRemoteError(true);

          ElvovelError.Builder elvovelErrorBuilder;
              // Statuses 403, 404, 422, 502 and 503 are handled one by one; anything else, a 409
              // included, is treated as a 500, whose handler ignores the error body.
              switch (response.code()) {
                case 403:
                  elvovelErrorBuilder = baseResponse.handle403responseCode(errorBuilder, errorObject, true);
                  break;
                case 404:
                  elvovelErrorBuilder = baseResponse.handle404responseCode(errorBuilder, errorObject);
                  break;
                case 422:
                  elvovelErrorBuilder = baseResponse.handle422responseCode(errorBuilder, errorObject);
                  break;
                case 502:
                  elvovelErrorBuilder = baseResponse.handle502responseCode(errorBuilder);
                  break;
                case 503:
                  elvovelErrorBuilder = baseResponse.handle503responseCode(errorBuilder, errorObject);
                  break;
                default:
                  elvovelErrorBuilder = baseResponse.handle500responseCode(errorBuilder);
                  break;
              }

          completionHandler.onComplete(null, elvovelErrorBuilder.build());
        }
      }

      @Override
      public void onFailure(@NotNull Call<LeaveMemberResult> call, @NotNull Throwable error) {
        // With no HTTP response to inspect, the throwable's type picks the error: an IOException
        // means a network error, anything else a parsing error.
        if (error instanceof IOException) {
          completionHandler.onComplete(null, baseResponse.handleNetworkError(error));
        } else {
          completionHandler.onComplete(null, baseResponse.handleParsingError(error));
        }
      }
    });
  }
}
