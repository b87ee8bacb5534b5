/*
 * Takes a viewer out of a stream by calling the viewer service. The query must carry both a stream
 * ID and a viewer ID. The account, project and keyset IDs come from the configuration, and the
 * license key is sent as a header. The completion handler is the only way results come back:
 * immediately for a failed check, or later from Retrofit's asynchronous callback after the request
 * is queued. Error replies are mapped by status code through BaseResponse helpers, and failed
 * calls are split into network or parsing errors.
 */
package io.elvovel.gs.models.viewer;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.viewer.LeaveViewerQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ErrorResponse;
import io.elvovel.gs.response.error.ElvovelError;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;
import io.elvovel.gs.response.viewer.LeaveViewerResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type Leave viewer.
 */
public class LeaveViewer {
  /**
   * To make an external http call to get the response for leaving streams by viewer.
   *
   * @param query The query for leaving an viewer from a stream
   * @param completionHandler The callback to deliver the result
   * @param retrofitManager The retrofit manager
   * @param configuration The configurations for request header
   * @param baseResponse The object to get proper error response
   * @param gson The gson object
   */
  @SuppressWarnings("ConstantConditions")
  public void validateParams(@NotNull LeaveViewerQuery query,
      @NotNull CompletionHandler<LeaveViewerResult> completionHandler,
      @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration configuration,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
    ElvovelError error;

    // Checks run in order, stream ID then viewer ID, and stop at the first null or empty value, so
    // only that one error reaches the handler.
    if (query.getStreamId() == null || query.getStreamId()
        .isEmpty()) {
      error = ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING;
      completionHandler.onComplete(null, error);
    } else if (query.getViewerId() == null || query.getViewerId()
        .isEmpty()) {
      error = ElvovelErrorBuilder.IMERROBJ_VIEWERID_MISSING;
      completionHandler.onComplete(null, error);
    } else {
      Map<String, String> requestHeaders = new HashMap<>();

      requestHeaders.put("licenseKey", configuration.getLicenseKey());

      // The stream ID is passed before the viewer ID, after the three configuration IDs; a change
      // to the service signature must keep this order.
      Call<LeaveViewerResult> tokenCall = retrofitManager.getViewerService()
          .leaveViewer(requestHeaders, configuration.getAccountId(), configuration.getProjectId(),
              configuration.getKeysetId(), query.getStreamId(), query.getViewerId());

      tokenCall.enqueue(new Callback<LeaveViewerResult>() {
        @Override
        public void onResponse(@NotNull Call<LeaveViewerResult> call,
            @NotNull Response<LeaveViewerResult> response) {
          if (response.isSuccessful()) {
            // Only status 200 calls the handler with the body.
            if (response.code() == 200) {
              completionHandler.onComplete(response.body(), null);
            }
          } else {
            ErrorResponse errorResponse;

            // A parse or read failure on the error body leaves an empty ErrorResponse rather than
            // stopping, so the code-based mapping still produces an error.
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

            // The cases are 403, 404, 422, 502 and 503; there is no 409 case, so 409 falls to the
            // default branch.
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
              // For example, a 500 or a 401 lands here and is built by the 500 helper, with no
              // parsed error body.
              default:
                errorBuilder = baseResponse.handle500responseCode(errorBuilder);
                break;
            }
            ElvovelError elvovelError = errorBuilder.build();
            completionHandler.onComplete(null, elvovelError);
          }
        }

        @Override
        public void onFailure(@NotNull Call<LeaveViewerResult> call, @NotNull Throwable t) {
          // An IOException becomes a network error, and any other throwable goes to the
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
