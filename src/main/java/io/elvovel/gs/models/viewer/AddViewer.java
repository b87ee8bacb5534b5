/*
 * Validates an add-viewer query, then posts its stream and viewer IDs to the viewer service
 * through Retrofit, together with the account, project and keyset IDs from the configuration. The
 * method returns nothing; the caller gets the outcome only through the completion handler. A
 * missing field is reported at once, before any request exists, while a sent request reports later
 * from Retrofit's asynchronous callback. A 2xx reply hands on the parsed body. Other statuses
 * become an error built by BaseResponse helpers chosen by status code, and a call that fails
 * outright goes to its network-error or parsing-error handler.
 */
package io.elvovel.gs.models.viewer;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.viewer.AddViewerQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ErrorResponse;
import io.elvovel.gs.response.error.ElvovelError;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;
import io.elvovel.gs.response.viewer.AddViewerResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type Add viewer.
 */
public class AddViewer {
  /**
   * To make an external http call to get the response for add viewers.
   *
   * @param query The query for add viewers
   * @param completionHandler The callback to deliver the result
   * @param retrofitManager The retrofit manager
   * @param configuration The configurations for request header
   * @param baseResponse The object to get proper error response
   * @param gson The gson object
   */
  @SuppressWarnings("ConstantConditions")
  public void validateParams(@NotNull AddViewerQuery query,
      @NotNull CompletionHandler<AddViewerResult> completionHandler,
      @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration configuration,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
    ElvovelError error;

    // The stream ID is checked before the viewer ID, so a query missing both gets only the
    // stream-ID error; an empty string counts as missing just like null.
    if (query.getStreamId() == null || query.getStreamId()
        .isEmpty()) {
      error = ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING;
      completionHandler.onComplete(null, error);
    } else if (query.getViewerId() == null || query.getViewerId()
        .isEmpty()) {
      error = ElvovelErrorBuilder.IMERROBJ_VIEWERID_MISSING;
      completionHandler.onComplete(null, error);
    } else {
      // The license key travels as the only header, apart from the identifying fields that go in
      // the body.
      Map<String, String> requestHeaders = new HashMap<>();

      requestHeaders.put("licenseKey", configuration.getLicenseKey());

      // Unlike the other viewer calls, add sends its five IDs as one JSON object body built from
      // this map, not as separate service-method arguments.
      Map<String, Object> jsonObject = new HashMap<>();

      jsonObject.put("accountId", configuration.getAccountId());
      jsonObject.put("projectId", configuration.getProjectId());
      jsonObject.put("keysetId", configuration.getKeysetId());
      jsonObject.put("streamId", query.getStreamId());
      jsonObject.put("viewerId", query.getViewerId());

      Call<AddViewerResult> tokenCall =
          retrofitManager.getViewerService().addViewer(requestHeaders, jsonObject);

      // enqueue returns at once; exactly one of onResponse or onFailure runs later, so the handler
      // is called once for each request that is sent.
      tokenCall.enqueue(new Callback<AddViewerResult>() {
        @Override
        public void onResponse(@NotNull Call<AddViewerResult> call,
            @NotNull Response<AddViewerResult> response) {
          // isSuccessful covers the whole 2xx range, so the body is passed on for any of those
          // codes, not only 200.
          if (response.isSuccessful()) {
            completionHandler.onComplete(response.body(), null);
          } else {
            ErrorResponse errorResponse;

            // A failure to read or parse the error body is swallowed, and an empty ErrorResponse
            // is used instead, so the status-code mapping below still runs.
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

            // Every error from a server reply carries its HTTP code and the remote flag before the
            // status-specific helper adds the rest.
            ElvovelError.Builder errorBuilder = new ElvovelError.Builder().setHttpResponseCode(
                response.code())
                .setRemoteError(true);

            switch (response.code()) {
              case 409:
                // This call passes true as the third argument; RemoveViewer passes false for the
                // same 409 status.
                errorBuilder = baseResponse.handle409responseCode(errorBuilder, errorResponse, true);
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
              // Any status not listed, for example 401 or 500 itself, is built by the 500 helper,
              // which is not given the parsed error body.
              default:
                errorBuilder = baseResponse.handle500responseCode(errorBuilder);
                break;
            }
            ElvovelError elvovelError = errorBuilder.build();
            completionHandler.onComplete(null, elvovelError);
          }
        }

        @Override
        public void onFailure(@NotNull Call<AddViewerResult> call, @NotNull Throwable t) {
          // An IOException is reported as a network error; every other throwable goes to the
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
