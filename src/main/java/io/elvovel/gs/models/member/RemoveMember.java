/*
 * Checks that a remove-member query carries a stream, member and initiator ID, then asks the
 * member service to remove that member, passing the account, project and keyset IDs from the SDK
 * configuration with the query IDs. The call is enqueued asynchronously, and the completion
 * handler later receives either the parsed result with a null error or a null result with an
 * ElvovelError. BaseResponse builds that error from the HTTP status and parsed error body, or from
 * the network or conversion failure that ended the call.
 */
package io.elvovel.gs.models.member;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.member.RemoveMemberQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ErrorResponse;
import io.elvovel.gs.response.error.ElvovelError;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;
import io.elvovel.gs.response.member.RemoveMemberResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type Remove member.
 */
public class RemoveMember {

  /**
   * Validate params.
   *
   * @param removeMemberQuery The removeMemberQuery object
   * @param completionHandler The completion handler of remove member API response
   * @param networkService The network service for making API call to server
   * @param imSdkConfigObject The Elvovel sdk config object
   * @param baseResponse The base response
   * @param gson The gson object
   */
  public void validateParams(@NotNull RemoveMemberQuery removeMemberQuery,
      @NotNull CompletionHandler<RemoveMemberResult> completionHandler,
      @NotNull RetrofitManager networkService, @NotNull IMConfiguration imSdkConfigObject,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {

    String streamId = removeMemberQuery.getStreamId();
    String memberId = removeMemberQuery.getMemberId();
    String initiatorId = removeMemberQuery.getInitiatorId();

    // The three IDs are checked in the order stream, member, initiator; only the first missing one
    // is reported, and the method returns without making any request.
    if (streamId == null || streamId.isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING);
      return;
    }

    if (memberId == null || memberId.isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_MEMBERID_MISSING);
      return;
    }

    if (initiatorId == null || initiatorId.isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_INITIATORID_MISSING);
      return;
    }

    Map<String, String> headers = new HashMap<>();
    // Only the license key is sent as a header; the IDs go in as call arguments.
    headers.put("licenseKey", imSdkConfigObject.getLicenseKey());

    // The initiator ID comes before the member ID here, the reverse of the order they are read
    // from the query, so this argument order must match the member service's removeMember method.
    Call<RemoveMemberResult> call =
        networkService.getMemberService()
            .removeMember(headers, imSdkConfigObject.getAccountId(), imSdkConfigObject.getProjectId(),
                imSdkConfigObject.getKeysetId(), streamId, initiatorId, memberId);
    // enqueue does not block; results arrive later through onResponse or onFailure.
    call.enqueue(new Callback<RemoveMemberResult>() {
      @SuppressWarnings("EqualsReplaceableByObjectsCall")
      @Override
      public void onResponse(@NotNull Call<RemoveMemberResult> call,
          @NotNull Response<RemoveMemberResult> response) {
        if (response.isSuccessful()) {
          if (response.code() == 200) {
            // A 200 response gives the parsed body to the handler with a null error.
            completionHandler.onComplete(response.body(), null);
          }
        } else {
          ErrorResponse errorObject;
          // If the error body is absent, cannot be read, or is not valid JSON for ErrorResponse,
          // an empty ErrorResponse is used so the status handlers still have an object.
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

          // Each remote error starts from the HTTP status with the remote flag set.
          ElvovelError.Builder errorBuilder =
              new ElvovelError.Builder().setHttpResponseCode(response.code()).setRemoteError(true);

          ElvovelError.Builder elvovelErrorBuilder;
              // As with adding, 409 has its own handler here, alongside 403, 404, 422, 502 and
              // 503; any other failed status, for example 401, goes to the 500 handler, which
              // takes only the builder.
              switch (response.code()) {
                case 403:
                  elvovelErrorBuilder = baseResponse.handle403responseCode(errorBuilder, errorObject, true);
                  break;
                case 404:
                  elvovelErrorBuilder = baseResponse.handle404responseCode(errorBuilder, errorObject);
                  break;
                case 409:
                  elvovelErrorBuilder = baseResponse.handle409responseCode(errorBuilder, errorObject, true);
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
      public void onFailure(@NotNull Call<RemoveMemberResult> call, @NotNull Throwable error) {
        // An IOException, meaning the request failed in transit, becomes a network error; any
        // other throwable, such as a response that could not be converted, becomes a parsing
        // error.
        if (error instanceof IOException) {
          completionHandler.onComplete(null, baseResponse.handleNetworkError(error));
        } else {
          completionHandler.onComplete(null, baseResponse.handleParsingError(error));
        }
      }
    });
  }
}
