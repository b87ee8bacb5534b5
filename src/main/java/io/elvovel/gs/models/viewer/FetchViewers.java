/*
 * Fetches the viewers of one stream once the query is found to carry a stream ID. The request
 * identifies the account, project and keyset from the configuration and sends the license key as a
 * header. The outcome reaches the caller only through the completion handler: at once with an
 * error when the stream ID is missing, otherwise later from Retrofit's asynchronous callback.
 * Error statuses are turned into an error by BaseResponse helpers chosen by status code. Call
 * failures are split by exception type between its network-error and parsing-error handlers.
 */
package io.elvovel.gs.models.viewer;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.viewer.FetchViewersQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ErrorResponse;
import io.elvovel.gs.response.error.ElvovelError;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;
import io.elvovel.gs.response.viewer.FetchViewersResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type Fetch viewers.
 */
public class FetchViewers {

  /**
   * To make an external http call to get the response for fetching viewers.
   *
   * @param query The query for fetching viewers
   * @param completionHandler The callback to deliver the result
   * @param retrofitManager The retrofit manager
   * @param configuration The configurations for request header
   * @param baseResponse The object to get proper error response
   * @param gson The gson object
   */
  @SuppressWarnings("ConstantConditions")
  public void validateParams(@NotNull FetchViewersQuery query,
      @NotNull CompletionHandler<FetchViewersResult> completionHandler,
      @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration configuration,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
    ElvovelError error;

    // A null or empty stream ID stops here: no request is made, and the handler gets the
    // missing-stream error with a null result.
    if (query.getStreamId() == null || query.getStreamId()
        .isEmpty()) {
      error = ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING;
      completionHandler.onComplete(null, error);
    } else {
      Map<String, String> requestHeaders = new HashMap<>();

      requestHeaders.put("licenseKey", configuration.getLicenseKey());

      // The IDs go to the service method as separate arguments in this order, rather than as a
      // body map as in AddViewer.
      Call<FetchViewersResult> tokenCall = retrofitManager.getViewerService()
          .fetchViewers(requestHeaders, configuration.getAccountId(), configuration.getProjectId(),
              configuration.getKeysetId(), query.getStreamId());

      tokenCall.enqueue(new Callback<FetchViewersResult>() {
        @Override
        public void onResponse(@NotNull Call<FetchViewersResult> call,
            @NotNull Response<FetchViewersResult> response) {
          if (response.isSuccessful()) {
            // Only a 200 status passes the body to the handler.
            if (response.code() == 200) {
              completionHandler.onComplete(response.body(), null);
            }
          } else {
            ErrorResponse errorResponse;

            // Reading or parsing the error body can throw; the catch leaves an empty ErrorResponse
            // so that a status-based error is still built.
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

            ElvovelError.Builder errorBuilder = new ElvovelError.Builder().setHttpResponseCode(
                response.code())
                .setRemoteError(true);

            // Unlike AddViewer, 409 has no case here, so it takes the default branch.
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
              // Every unlisted status, 409 and 500 included, is built by the 500 helper without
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
        public void onFailure(@NotNull Call<FetchViewersResult> call, @NotNull Throwable t) {
          // IOException failures become network errors; any other throwable is reported through
          // the parsing-error handler.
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
