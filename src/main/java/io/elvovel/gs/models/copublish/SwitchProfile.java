/*
 * Checks that a profile-switch query has a stream ID, a user ID and a public flag, then sends them
 * to the remote co-publish service through RetrofitManager. Unlike the fetch calls, every value
 * travels in a request body map, built with the account, project and keyset IDs from the
 * IMConfiguration, and only the license key goes in a header. The call is asynchronous and reports
 * back through the CompletionHandler. HTTP error statuses become ElvovelError values via the
 * shared BaseResponse helpers, and transport failures are split into network and parsing errors.
 */
package io.elvovel.gs.models.copublish;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.copublish.SwitchProfileQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.copublish.SwitchProfileResult;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ErrorResponse;
import io.elvovel.gs.response.error.ElvovelError;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type Switch profile.
 */
public class SwitchProfile {

  /**
   * Validate params.
   *
   * @param switchProfileQuery the switch profile query
   * @param handler the handler
   * @param retrofitHandler the retrofit handler
   * @param elvovelUser the elvovel user
   * @param baseResponse the base response
   * @param gson the gson
   */
  public void validateParams(@NotNull SwitchProfileQuery switchProfileQuery,
      @NotNull CompletionHandler<SwitchProfileResult> handler, @NotNull RetrofitManager retrofitHandler,
      @NotNull IMConfiguration elvovelUser, @NotNull BaseResponse baseResponse, @NotNull Gson gson) {

    String streamId = switchProfileQuery.getStreamId();
    String userId = switchProfileQuery.getUserId();
    // isPublic is a boxed Boolean, so null means the flag was never set, while false is a valid
    // choice.
    Boolean isPublic = switchProfileQuery.isPublic();

    // The checks run in order (stream, user, then the public flag), and only the first missing
    // value is reported; none of these failures sends a request.
    if (streamId == null || streamId.isEmpty()) {
      handler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING);
    } else if (userId == null || userId.isEmpty()) {
      handler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_USERID_MISSING);
    } else if (isPublic == null) {
      handler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_IS_PUBLIC_MISSING);
    } else {
      Map<String, String> headerMap = new HashMap<>();
      headerMap.put("licenseKey", elvovelUser.getLicenseKey());

      // The body map mixes String IDs with the Boolean flag, so it is typed Map<String, Object>.
      Map<String, Object> body = new HashMap<>();
      body.put("accountId", elvovelUser.getAccountId());
      body.put("projectId", elvovelUser.getProjectId());
      body.put("keysetId", elvovelUser.getKeysetId());
      body.put("streamId", streamId);
      body.put("userId", userId);
      body.put("isPublic", isPublic);

      // enqueue returns immediately, so validateParams ends before the outcome reaches the
      // handler.
      retrofitHandler.getCopublishService().switchProfile(headerMap, body).enqueue(new Callback<SwitchProfileResult>() {
        @Override
        public void onResponse(@NotNull Call<SwitchProfileResult> call, @NotNull Response<SwitchProfileResult> response) {
          if (response.isSuccessful()) {
            /*
             * 2xx-parameters supplied were valid; one without a body, such as a 204, gets an empty
             * result
             */
            handler.onComplete(response.body() != null ? response.body() : new SwitchProfileResult(), null);
          } else {
            ErrorResponse errorResponse;
            try {
              if (response.errorBody() != null) {
                // A missing or unreadable error body, or malformed JSON, falls back to an empty
                // ErrorResponse, so the status handlers still run.
                errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
              } else {
                errorResponse = new ErrorResponse();
              }
            } catch (IOException | IllegalStateException | JsonSyntaxException e) {
              errorResponse = new ErrorResponse();
            }

            // Every failed reply records its HTTP status and is marked as remote before a
            // status-specific handler fills in the rest.
            ElvovelError.Builder errorBuilder =
                new ElvovelError.Builder().setHttpResponseCode(response.code()).setRemoteError(true);

            ElvovelError.Builder baseResponseBuilder;

            // The 403 handler gets an extra true flag, and 502 and the default case ignore the
            // parsed error body.
            switch (response.code()) {
              case 403:
                /*
                 * 403-You are not authorized for the operation
                 */
                baseResponseBuilder = baseResponse.handle403responseCode(errorBuilder, errorResponse, true);
                break;
              case 404:
                baseResponseBuilder = baseResponse.handle404responseCode(errorBuilder, errorResponse);
                break;
              case 422:
                /*
                 * 422-Parameters missing or is invalid
                 */
                baseResponseBuilder = baseResponse.handle422responseCode(errorBuilder, errorResponse);
                break;
              case 502:
                baseResponseBuilder = baseResponse.handle502responseCode(errorBuilder);
                break;
              case 503:
                baseResponseBuilder = baseResponse.handle503responseCode(errorBuilder, errorResponse);
                break;
              // Status 500 and any unlisted code, such as 401 or 504, take the generic
              // server-error path.
              case 500:
              default:
                baseResponseBuilder = baseResponse.handle500responseCode(errorBuilder);
            }

            handler.onComplete(null, baseResponseBuilder.build());
          }
        }

        @Override
        public void onFailure(@NotNull Call<SwitchProfileResult> call, @NotNull Throwable throwable) {
          // With no usable reply, an IOException such as a timeout becomes a network error, and
          // any other throwable a parsing error.
          if (throwable instanceof IOException) {
            handler.onComplete(null, baseResponse.handleNetworkError(throwable));
          } else {
            handler.onComplete(null, baseResponse.handleParsingError(throwable));
          }
        }
      });
    }
  }
}
