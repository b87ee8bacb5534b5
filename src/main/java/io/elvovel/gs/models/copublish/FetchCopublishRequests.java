/*
 * Checks that a co-publish requests query names a stream, then asks the remote co-publish service
 * through RetrofitManager for the co-publish requests on that stream. The license key and the
 * account, project and keyset IDs are taken from the IMConfiguration. The request is asynchronous:
 * results and errors are delivered later through the CompletionHandler. HTTP error statuses are
 * mapped to ElvovelError values by the shared BaseResponse helpers, while transport failures are
 * classed as network or parsing errors by exception type.
 */
package io.elvovel.gs.models.copublish;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.copublish.FetchCopublishRequestsQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.copublish.FetchCopublishRequestsResult;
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
 * The type Fetch copublish requests.
 */
public class FetchCopublishRequests {

  /**
   * Validate params.
   *
   * @param fetchCopublishRequestsQuery the fetch copublish requests query
   * @param handler the handler
   * @param retrofitHandler the retrofit handler
   * @param elvovelUser the elvovel user
   * @param baseResponse the base response
   * @param gson the gson
   */
  public void validateParams(@NotNull FetchCopublishRequestsQuery fetchCopublishRequestsQuery,
      @NotNull CompletionHandler<FetchCopublishRequestsResult> handler, @NotNull RetrofitManager retrofitHandler,
      @NotNull IMConfiguration elvovelUser, @NotNull BaseResponse baseResponse, @NotNull Gson gson) {

    // Only the stream ID is needed here; unlike the status lookup, no user ID is read or checked.
    String streamId = fetchCopublishRequestsQuery.getStreamId();

    // A null or empty stream ID stops here with a ready-made error, and no request is sent.
    if (streamId == null || streamId.isEmpty()) {
      handler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING);
    } else {
      // The license key goes in a header, while the configuration IDs and the stream ID are passed
      // as the service method's other arguments.
      Map<String, String> headerMap = new HashMap<>();
      headerMap.put("licenseKey", elvovelUser.getLicenseKey());

      // enqueue returns at once, so validateParams completes before the callback runs.
      retrofitHandler.getCopublishService()
          .fetchCopublishRequests(headerMap, elvovelUser.getAccountId(), elvovelUser.getProjectId(),
              elvovelUser.getKeysetId(), streamId)
          .enqueue(new Callback<FetchCopublishRequestsResult>() {
            @Override
            public void onResponse(@NotNull Call<FetchCopublishRequestsResult> call,
                @NotNull Response<FetchCopublishRequestsResult> response) {
              if (response.isSuccessful()) {
                /*
                 * 2xx-parameters supplied were valid; one without a body, such as a 204, gives a
                 * null result with a null error
                 */
                handler.onComplete(response.body(), null);
              } else {
                // An absent, unreadable or malformed error body falls back to an empty
                // ErrorResponse, so a failed response always yields an ElvovelError rather than
                // an exception.
                ErrorResponse errorResponse;
                try {
                  if (response.errorBody() != null) {
                    // string() consumes the error body, so it can be read only once per response.
                    errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                  } else {
                    errorResponse = new ErrorResponse();
                  }
                } catch (IOException | IllegalStateException | JsonSyntaxException e) {
                  errorResponse = new ErrorResponse();
                }

                // Each error starts with the HTTP status and the remote flag, and the case below
                // then adds status-specific details.
                ElvovelError.Builder errorBuilder =
                    new ElvovelError.Builder().setHttpResponseCode(response.code()).setRemoteError(true);

                ElvovelError.Builder baseResponseBuilder;

                // Only 403, 404, 422 and 503 receive the parsed error body; 502 and the default
                // case build their error from the status alone.
                switch (response.code()) {
                  case 403:
                    /*
                     * 403-You are not authorized for the operation
                     */
                    baseResponseBuilder = baseResponse.handle403responseCode(errorBuilder, errorResponse, true);
                    // Each case needs its break, or the next handler would overwrite the builder
                    // just chosen.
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
                  // 500 shares the default branch, so any unlisted status, for example 401 or 504,
                  // is reported like a server error.
                  case 500:
                  default:
                    baseResponseBuilder = baseResponse.handle500responseCode(errorBuilder);
                }

                handler.onComplete(null, baseResponseBuilder.build());
              }
            }

            @Override
            public void onFailure(@NotNull Call<FetchCopublishRequestsResult> call, @NotNull Throwable throwable) {
              // No HTTP reply was available here; an IOException such as a timeout is reported as
              // a network error, and any other throwable as a parsing error.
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
