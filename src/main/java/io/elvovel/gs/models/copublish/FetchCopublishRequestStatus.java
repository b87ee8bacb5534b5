/*
 * Checks that a co-publish status query names both a stream and a user, then asks the remote
 * co-publish service through RetrofitManager for the status of that user's request on the stream.
 * The account, project and keyset IDs and the license key all come from the IMConfiguration. The
 * call runs asynchronously, so every outcome reaches the caller later through the
 * CompletionHandler, not as a return value. HTTP error statuses become ElvovelError values through
 * the shared BaseResponse helpers, and transport failures are split into network and parsing
 * errors by exception type.
 */
package io.elvovel.gs.models.copublish;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.copublish.FetchCopublishRequestStatusQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.copublish.FetchCopublishRequestStatusResult;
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
 * The type Fetch copublish request status.
 */
public class FetchCopublishRequestStatus {

  /**
   * Validate params.
   *
   * @param fetchCopublishRequestStatusQuery the fetch copublish request status query
   * @param handler the handler
   * @param retrofitHandler the retrofit handler
   * @param elvovelUser the elvovel user
   * @param baseResponse the base response
   * @param gson the gson
   */
  public void validateParams(@NotNull FetchCopublishRequestStatusQuery fetchCopublishRequestStatusQuery,
      @NotNull CompletionHandler<FetchCopublishRequestStatusResult> handler, @NotNull RetrofitManager retrofitHandler,
      @NotNull IMConfiguration elvovelUser, @NotNull BaseResponse baseResponse, @NotNull Gson gson) {

    // Both IDs are read once, so the checks below and the request use the same values.
    String streamId = fetchCopublishRequestStatusQuery.getStreamId();
    String userId = fetchCopublishRequestStatusQuery.getUserId();

    // The stream check runs first, so a query missing both IDs reports only the missing stream ID;
    // on either failure no request is sent.
    if (streamId == null || streamId.isEmpty()) {
      handler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING);
    } else if (userId == null || userId.isEmpty()) {
      handler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_USERID_MISSING);
    } else {
      // The license key travels as a header, while the configuration IDs and both query IDs are
      // passed as the service method's other arguments.
      Map<String, String> headerMap = new HashMap<>();
      headerMap.put("licenseKey", elvovelUser.getLicenseKey());

      // enqueue returns at once and the request completes in the background, so validateParams
      // finishes before the handler is called.
      retrofitHandler.getCopublishService()
          .fetchCopublishRequestStatus(headerMap, elvovelUser.getAccountId(), elvovelUser.getProjectId(),
              elvovelUser.getKeysetId(), streamId, userId)
          .enqueue(new Callback<FetchCopublishRequestStatusResult>() {
            @Override
            public void onResponse(@NotNull Call<FetchCopublishRequestStatusResult> call,
                @NotNull Response<FetchCopublishRequestStatusResult> response) {
              if (response.isSuccessful()) {
                /*
                 * 2xx-parameters supplied were valid; one without a body, such as a 204, gives a
                 * null result with a null error
                 */
                handler.onComplete(response.body(), null);
              } else {
                ErrorResponse errorResponse;
                try {
                  if (response.errorBody() != null) {
                    // string() reads the whole error body, which can be consumed only once; a read
                    // failure or malformed JSON lands in the catch below.
                    errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                  } else {
                    errorResponse = new ErrorResponse();
                  }
                } catch (IOException | IllegalStateException | JsonSyntaxException e) {
                  // An empty ErrorResponse still lets the status-code handlers run when the server
                  // sent no readable details.
                  errorResponse = new ErrorResponse();
                }

                // Every failed reply keeps its HTTP status and is flagged as remote before a
                // status-specific handler adds its details.
                ElvovelError.Builder errorBuilder =
                    new ElvovelError.Builder().setHttpResponseCode(response.code()).setRemoteError(true);

                ElvovelError.Builder baseResponseBuilder;

                switch (response.code()) {
                  case 403:
                    /*
                     * 403-You are not authorized for the operation
                     */
                    baseResponseBuilder = baseResponse.handle403responseCode(errorBuilder, errorResponse, true);
                    // Without this break, a 403 would fall through and be replaced by the 404
                    // handler's result.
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
                  // Status 500 and any status not listed, such as 401 or 504, share the generic
                  // server-error handler.
                  case 500:
                  default:
                    baseResponseBuilder = baseResponse.handle500responseCode(errorBuilder);
                }

                handler.onComplete(null, baseResponseBuilder.build());
              }
            }

            @Override
            public void onFailure(@NotNull Call<FetchCopublishRequestStatusResult> call,
                @NotNull Throwable throwable) {
              // onFailure covers requests that produced no usable response; an IOException such as
              // a timeout or dropped connection counts as a network error, and any other throwable
              // as a parsing error.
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
