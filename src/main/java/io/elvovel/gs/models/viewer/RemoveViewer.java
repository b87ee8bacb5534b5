/*
 * Removes a viewer from a stream on behalf of an initiator, after checking that the query carries
 * a stream ID, a viewer ID and an initiator ID. The request adds the account, project and keyset
 * IDs from the configuration and sends the license key as a header. All outcomes go through the
 * completion handler: a failed check is reported at once, and a sent request reports from
 * Retrofit's asynchronous callback. Error statuses are mapped by code through BaseResponse
 * helpers, including a 409 case. Call failures are split into network or parsing errors by
 * exception type.
 */
package io.elvovel.gs.models.viewer;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.viewer.RemoveViewerQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ErrorResponse;
import io.elvovel.gs.response.error.ElvovelError;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;
import io.elvovel.gs.response.viewer.RemoveViewerResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type Remove viewer.
 */
public class RemoveViewer {
  /**
   * To make an external http call to get the response for removing viewers.
   *
   * @param query The query for removing viewer form streams
   * @param completionHandler The callback to deliver the result
   * @param retrofitManager The retrofit manager
   * @param configuration The configurations for request header
   * @param baseResponse The object to get proper error response
   * @param gson The gson object
   */
  @SuppressWarnings("ConstantConditions")
  public void validateParams(@NotNull RemoveViewerQuery query,
      @NotNull CompletionHandler<RemoveViewerResult> completionHandler,
      @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration configuration,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
    ElvovelError error;

    // The three IDs are checked in order, stream, viewer, then initiator, and only the first null
    // or empty one is reported; for example, missing viewer and initiator IDs yield only the
    // viewer-ID error.
    if (query.getStreamId() == null || query.getStreamId()
        .isEmpty()) {
      error = ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING;
      completionHandler.onComplete(null, error);
    } else if (query.getViewerId() == null || query.getViewerId()
        .isEmpty()) {
      error = ElvovelErrorBuilder.IMERROBJ_VIEWERID_MISSING;
      completionHandler.onComplete(null, error);
    } else if (query.getInitiatorId() == null || query.getInitiatorId()
        .isEmpty()) {
      error = ElvovelErrorBuilder.IMERROBJ_INITIATORID_MISSING;
      completionHandler.onComplete(null, error);
    } else {
      Map<String, String> requestHeaders = new HashMap<>();

      requestHeaders.put("licenseKey", configuration.getLicenseKey());

      // The argument order puts the initiator ID before the viewer ID, the reverse of the check
      // order above; the service method's parameters must line up with it.
      Call<RemoveViewerResult> tokenCall = retrofitManager.getViewerService()
          .removeViewer(requestHeaders, configuration.getAccountId(), configuration.getProjectId(),
              configuration.getKeysetId(), query.getStreamId(), query.getInitiatorId(),
              query.getViewerId());

      tokenCall.enqueue(new Callback<RemoveViewerResult>() {
        @Override
        public void onResponse(@NotNull Call<RemoveViewerResult> call,
            @NotNull Response<RemoveViewerResult> response) {
          if (response.isSuccessful()) {
            // The body is handed on only for status 200.
            if (response.code() == 200) {
              completionHandler.onComplete(response.body(), null);
            }
          } else {
            ErrorResponse errorResponse;

            // When the error body cannot be read or parsed, an empty ErrorResponse is used so that
            // the status switch still builds an error.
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

            switch (response.code()) {
              case 409:
                // This call passes false as the third argument, where AddViewer passes true for
                // the same status.
                errorBuilder = baseResponse.handle409responseCode(errorBuilder, errorResponse, false);
                break;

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
              // Any status not listed, 500 included, is built by the 500 helper without the parsed
              // error body.
              default:
                errorBuilder = baseResponse.handle500responseCode(errorBuilder);
                break;
            }
            ElvovelError elvovelError = errorBuilder.build();
            completionHandler.onComplete(null, elvovelError);
          }
        }

        @Override
        public void onFailure(@NotNull Call<RemoveViewerResult> call, @NotNull Throwable t) {
          // IOException failures are reported as network errors; all other throwables go to the
          // parsing-error handler.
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
