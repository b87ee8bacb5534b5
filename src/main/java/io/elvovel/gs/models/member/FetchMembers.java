/*
 * Checks that a fetch-members query names a stream, then asks the member service for that stream's
 * members, passing the account, project and keyset IDs from the SDK configuration as separate call
 * arguments. The call runs asynchronously, and its outcome reaches the completion handler as
 * either the parsed result or an ElvovelError built by BaseResponse from the status, the error
 * body or the thrown failure.
 */
package io.elvovel.gs.models.member;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.member.FetchMembersQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ErrorResponse;
import io.elvovel.gs.response.error.ElvovelError;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;
import io.elvovel.gs.response.member.FetchMembersResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type Fetch members.
 */
public class FetchMembers {

  /**
   * Validate Params.
   *
   * @param fetchMembersQuery The fetchMembersQuery object
   * @param completionHandler The completion handler of fetch members API response
   * @param networkService The network service for making API call to server
   * @param imSdkConfigObject The Elvovel sdk config object
   * @param baseResponse The base response
   * @param gson The gson object
   */
  public void validateParams(@NotNull FetchMembersQuery fetchMembersQuery,
      @NotNull CompletionHandler<FetchMembersResult> completionHandler,
      @NotNull RetrofitManager networkService, @NotNull IMConfiguration imSdkConfigObject,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {

    String streamId = fetchMembersQuery.getStreamId();

    // A null or empty stream ID ends the method with the prebuilt missing-stream error, and no
    // request is made.
    if (streamId == null || streamId.isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING);
      return;
    }

    Map<String, String> headers = new HashMap<>();
    // Only the license key travels as a header; there is no body map here.
    headers.put("licenseKey", imSdkConfigObject.getLicenseKey());

    // The configuration IDs and the stream ID are passed as individual arguments, in the order the
    // member service's fetchMembers method declares them.
    Call<FetchMembersResult> call =
        networkService.getMemberService()
            .fetchMembers(headers, imSdkConfigObject.getAccountId(), imSdkConfigObject.getProjectId(),
                imSdkConfigObject.getKeysetId(), streamId);
    // The callbacks run after this method has returned, so the handler is never called
    // synchronously on this path.
    call.enqueue(new Callback<FetchMembersResult>() {
      @SuppressWarnings("EqualsReplaceableByObjectsCall")
      @Override
      public void onResponse(@NotNull Call<FetchMembersResult> call,
          @NotNull Response<FetchMembersResult> response) {
        if (response.isSuccessful()) {
          if (response.code() == 200) {
            completionHandler.onComplete(response.body(), null);
          }
        } else {
          ErrorResponse errorObject;
          // The error body is read once as a string and parsed with the given Gson; a read
          // failure, malformed JSON or an absent body yields an empty ErrorResponse instead.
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

          // The builder starts with the HTTP status and the remote flag, which every status
          // handler below receives.
          ElvovelError.Builder errorBuilder =
              new ElvovelError.Builder().setHttpResponseCode(response.code()).setRemoteError(true);

          ElvovelError.Builder elvovelErrorBuilder;
              // There is no 409 case here, so a 409, like any other unlisted status, goes to the
              // 500 handler.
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
      public void onFailure(@NotNull Call<FetchMembersResult> call, @NotNull Throwable error) {
        // onFailure splits on IOException: transport problems go to the network error handler and
        // every other throwable to the parsing error handler.
        if (error instanceof IOException) {
          completionHandler.onComplete(null, baseResponse.handleNetworkError(error));
        } else {
          completionHandler.onComplete(null, baseResponse.handleParsingError(error));
        }
      }
    });
  }
}
