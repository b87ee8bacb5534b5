/*
 * Checks that an add-member query carries a stream, member and initiator ID, then sends them with
 * the account, project and keyset IDs from the SDK configuration through the member service's
 * addMember call. The request runs asynchronously through Retrofit, and each outcome reaches the
 * completion handler either as a result with a null error or as a null result with an
 * ElvovelError. BaseResponse turns server error statuses, network failures and conversion failures
 * into those errors.
 */
package io.elvovel.gs.models.member;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.member.AddMemberQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ErrorResponse;
import io.elvovel.gs.response.error.ElvovelError;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;
import io.elvovel.gs.response.member.AddMemberResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type Add member.
 */
public class AddMember {

  /**
   * Validate params.
   *
   * @param addMemberQuery The addMemberQuery object
   * @param completionHandler The completion handler of add member API response
   * @param networkService The network service for making API call to server
   * @param imSdkConfigObject The Elvovel sdk config object
   * @param baseResponse The base response
   * @param gson The gson object
   */
  public void validateParams(@NotNull AddMemberQuery addMemberQuery,
      @NotNull CompletionHandler<AddMemberResult> completionHandler,
      @NotNull RetrofitManager networkService, @NotNull IMConfiguration imSdkConfigObject,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {

    String streamId = addMemberQuery.getStreamId();
    String memberId = addMemberQuery.getMemberId();
    String initiatorId = addMemberQuery.getInitiatorId();

    // The checks run in the order streamId, memberId, initiatorId, and a null or empty value
    // counts as missing. The first missing field reports its prebuilt error and returns before any
    // request is built, so a query lacking both memberId and initiatorId reports only the member
    // ID error.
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

    // The license key goes in a header, and every identifying value goes in the body map; the
    // account, project and keyset IDs come from the configuration, not the query.
    Map<String, String> headers = new HashMap<>();
    headers.put("licenseKey", imSdkConfigObject.getLicenseKey());
    Map<String, Object> body = new HashMap<>();
    body.put("accountId", imSdkConfigObject.getAccountId());
    body.put("projectId", imSdkConfigObject.getProjectId());
    body.put("keysetId", imSdkConfigObject.getKeysetId());
    body.put("streamId", streamId);
    body.put("memberId", memberId);
    body.put("initiatorId", initiatorId);

    Call<AddMemberResult> call = networkService.getMemberService().addMember(headers, body);
    // enqueue returns at once, so no result is known when this method returns; the handler is
    // called later from one of the two callbacks.
    call.enqueue(new Callback<AddMemberResult>() {
      @SuppressWarnings("EqualsReplaceableByObjectsCall")
      @Override
      public void onResponse(@NotNull Call<AddMemberResult> call,
          @NotNull Response<AddMemberResult> response) {
        if (response.isSuccessful()) {
          if (response.code() == 200) {
            // A 200 status passes the parsed body to the handler with a null error.
            completionHandler.onComplete(response.body(), null);
          }
        } else {
          ErrorResponse errorObject;
          // A missing error body, a failed read or malformed JSON each fall back to an empty
          // ErrorResponse, so the status handlers below still get an object to read.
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

          // Every error from this branch records the HTTP status and is marked remote before the
          // status-specific handler adds to it.
          ElvovelError.Builder errorBuilder =
              new ElvovelError.Builder().setHttpResponseCode(response.code()).setRemoteError(true);

          ElvovelError.Builder elvovelErrorBuilder;
              // Statuses 403, 404, 409, 422, 502 and 503 have their own handlers, and any other
              // failed status, such as 400 or 500, goes to the 500 handler; the 502 and default
              // handlers never see the parsed error body.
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
      public void onFailure(@NotNull Call<AddMemberResult> call, @NotNull Throwable error) {
        // An IOException, such as a dropped connection or timeout, becomes a network error, and
        // any other throwable, such as a failure converting the response, becomes a parsing error.
        if (error instanceof IOException) {
          completionHandler.onComplete(null, baseResponse.handleNetworkError(error));
        } else {
          completionHandler.onComplete(null, baseResponse.handleParsingError(error));
        }
      }
    });
  }
}
