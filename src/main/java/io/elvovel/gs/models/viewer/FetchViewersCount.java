/*
 * Retrieves the viewer count for a single stream from the viewer service, after requiring the
 * query to hold a stream ID. The account, project and keyset IDs come from the configuration, and
 * the license key is sent as a header. Results are never returned. They go to the completion
 * handler, synchronously for a missing stream ID and asynchronously from Retrofit once the request
 * has been queued. An error reply's status code picks which BaseResponse helper builds the error,
 * while a failed call is reported as a network or parsing error by exception type.
 */
package io.elvovel.gs.models.viewer;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.viewer.FetchViewersCountQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ErrorResponse;
import io.elvovel.gs.response.error.ElvovelError;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;
import io.elvovel.gs.response.viewer.FetchViewersCountResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type Fetch viewers count.
 */
public class FetchViewersCount {

  /**
   * To make an external http call to get the response for fetching viewers count.
   *
   * @param query The query for fetching viewers count
   * @param completionHandler The callback to deliver the result
   * @param retrofitManager The retrofit manager
   * @param configuration The configurations for request header
   * @param baseResponse The object to get proper error response
   * @param gson The gson object
   */
  @SuppressWarnings("ConstantConditions")
  public void validateParams(@NotNull FetchViewersCountQuery query,
      @NotNull CompletionHandler<FetchViewersCountResult> completionHandler,
      @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration configuration,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
    ElvovelError error;

    // Null and empty stream IDs are both rejected before any request is built, with a null result
    // and the missing-stream error.
    if (query.getStreamId() == null || query.getStreamId()
        .isEmpty()) {
      error = ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING;
      completionHandler.onComplete(null, error);
    } else {
      Map<String, String> requestHeaders = new HashMap<>();

      requestHeaders.put("licenseKey", configuration.getLicenseKey());

      // Stream ID is the last of the four IDs passed; the service method's parameter order must
      // match this call.
      Call<FetchViewersCountResult> tokenCall = retrofitManager.getViewerService()
          .fetchViewersCount(requestHeaders, configuration.getAccountId(),
              configuration.getProjectId(), configuration.getKeysetId(), query.getStreamId());

      tokenCall.enqueue(new Callback<FetchViewersCountResult>() {
        @Override
        public void onResponse(@NotNull Call<FetchViewersCountResult> call,
            @NotNull Response<FetchViewersCountResult> response) {
          if (response.isSuccessful()) {
            // The count result is delivered only for status 200.
            if (response.code() == 200) {
              completionHandler.onComplete(response.body(), null);
            }
          } else {
            ErrorResponse errorResponse;

            // If the error body is absent, unreadable or not valid JSON, an empty ErrorResponse
            // stands in, so the switch below always has one to pass.
            try {
              if (response.errorBody() != null) {
                errorResponse = gson.fromJson(response.errorBody()
                    .string(), ErrorResponse.class);
              } else {
                errorResponse = new ErrorResponse();
              }
            } catch (IOException | IllegalStateException | JsonSyntaxException exception) {
              errorResponse = new ErrorResponse();
            }

            // The builder starts with the HTTP code and the remote flag on every error path; the
            // helpers below add to it and return the builder to use.
            ElvovelError.Builder errorBuilder = new ElvovelError.Builder().setHttpResponseCode(
                response.code())
                .setRemoteError(true);

            // 409 is not mapped separately for this call and falls to the default case.
            switch (response.code()) {
              case 403:
                errorBuilder = baseResponse.handle403responseCode(errorBuilder, errorResponse, true);
                break;
              case 404:
                errorBuilder = baseResponse.handle404responseCode(errorBuilder, errorResponse);
                break;
              case 422:
                errorBuilder = baseResponse.handle422responseCode(errorBuilder, errorResponse);
                break;
              case 502:
                errorBuilder = baseResponse.handle502responseCode(errorBuilder);
                break;
              case 503:
                errorBuilder = baseResponse.handle503responseCode(errorBuilder, errorResponse);
                break;
              // The default covers 500 and every other unlisted status, and it does not receive
              // the parsed error body.
              default:
                errorBuilder = baseResponse.handle500responseCode(errorBuilder);
                break;
            }
            ElvovelError elvovelError = errorBuilder.build();
            completionHandler.onComplete(null, elvovelError);
          }
        }

        @Override
        public void onFailure(@NotNull Call<FetchViewersCountResult> call, @NotNull Throwable t) {
          // Network errors are those thrown as IOException; every other throwable passed to
          // onFailure is handled as a parsing error.
          if (t instanceof IOException) {
            completionHandler.onComplete(null, baseResponse.handleNetworkError(t));
          } else {
            completionHandler.onComplete(null, baseResponse.handleParsingError(t));
          }
        }
      });
    }
  }
}
