/*
 * Checks that an accept-copublish query has a stream, user and initiator ID, then sends them to
 * the copublish service as an asynchronous Retrofit call, along with the account, project and
 * keyset from the configuration. Every outcome reaches the caller through the completion handler.
 * A missing ID is reported at once and no request is made. A 2xx reply gives a result. An HTTP
 * error or a transport failure gives an ElvovelError built by the shared BaseResponse helpers. The
 * Gson instance is used only to read error bodies.
 */
package io.elvovel.gs.models.copublish;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.copublish.AcceptCopublishRequestQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.copublish.AcceptCopublishRequestResult;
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
 * The type Accept copublish request.
 */
public class AcceptCopublishRequest {

    /**
     * The method returns as soon as the call is enqueued, so callers must wait for the handler and
     * not rely on the return.
     */
    public void validateParams(@NotNull AcceptCopublishRequestQuery query, @NotNull CompletionHandler<AcceptCopublishRequestResult> completionHandler, @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration config, @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
        String streamId = query.getStreamId();
        String userId = query.getUserId();
        String initiatorId = query.getInitiatorId();

        ElvovelError elvovelError;
        // IDs are checked in the order stream, user, initiator, and only the first missing or
        // empty one is reported; for example, a query with neither a stream ID nor a user ID
        // yields IMERROBJ_STREAMID_MISSING.
        if (streamId != null && !streamId.isEmpty()) {
            if (userId != null && !userId.isEmpty()) {
                if (initiatorId != null && !initiatorId.isEmpty()) {
                    // The license key goes in a header, while the identifiers go in the params map
                    // given to the service; whatever the configuration returns, null included, is
                    // put into the maps unchanged.
                    Map<String, String> headers = new HashMap<>();
                    headers.put("licenseKey", config.getLicenseKey());

                    Map<String, Object> params = new HashMap<>();
                    params.put("accountId", config.getAccountId());
                    params.put("projectId", config.getProjectId());
                    params.put("keysetId", config.getKeysetId());
                    params.put("streamId", streamId);
                    params.put("userId", userId);
                    params.put("initiatorId", initiatorId);

                    Call<AcceptCopublishRequestResult> call = retrofitManager.getCopublishService().acceptCopublishRequest(headers, params);
                    // enqueue runs the request off the calling thread, and Retrofit then invokes
                    // exactly one of onResponse or onFailure, so each sent request ends in a
                    // single handler call.
                    call.enqueue(new Callback<AcceptCopublishRequestResult>() {
                        @Override
                        public void onResponse(@NotNull Call<AcceptCopublishRequestResult> call, @NotNull Response<AcceptCopublishRequestResult> response) {
                            if (response.isSuccessful()) {
                                // Every 2xx reaches the handler. One without a body, such as a
                                // 204, gets an empty result, so success still comes as a non-null
                                // result.
                                completionHandler.onComplete(response.body() != null ? response.body()
                                        : new AcceptCopublishRequestResult(), null);
                            } else {
                                ErrorResponse error;

                                // errorBody().string() consumes the body, so it is read only once
                                // here; an unreadable or non-JSON body falls back to an empty
                                // ErrorResponse so the status-code mapping below still runs.
                                try {
                                    error = (response.errorBody() != null) ?
                                            gson.fromJson(response.errorBody().string(), ErrorResponse.class)
                                            : new ErrorResponse();
                                } catch (IOException | IllegalStateException | JsonSyntaxException e) {
                                    error = new ErrorResponse();
                                }
                                int httpCode = response.code();

                                // The base builder already holds the status code and marks the
                                // error as remote before a per-code helper adds its details.
                                ElvovelError.Builder elvovelErrorBuilder = new ElvovelError.Builder()
                                        .setHttpResponseCode(httpCode)
                                        .setRemoteError(true);
                                ElvovelError.Builder errorBuilder;
                                // Codes without their own case, such as 400 or 401, go to the 500
                                // handler along with 500 itself. The 403 and 409 helpers get true
                                // here, whereas AddCopublishRequest passes false to the 409
                                // helper.
                                switch (httpCode) {
                                    case 403:
                                        errorBuilder = baseResponse.handle403responseCode(elvovelErrorBuilder, error, true);
                                        break;
                                    case 404:
                                        errorBuilder = baseResponse.handle404responseCode(elvovelErrorBuilder, error);
                                        break;
                                    case 409:
                                        errorBuilder = baseResponse.handle409responseCode(elvovelErrorBuilder, error, true);
                                        break;
                                    case 422:
                                        errorBuilder = baseResponse.handle422responseCode(elvovelErrorBuilder, error);
                                        break;
                                    case 502:
                                        errorBuilder = baseResponse.handle502responseCode(elvovelErrorBuilder);
                                        break;
                                    case 503:
                                        errorBuilder = baseResponse.handle503responseCode(elvovelErrorBuilder, error);
                                        break;
                                    case 500:
                                    default:
                                        errorBuilder = baseResponse.handle500responseCode(elvovelErrorBuilder);
                                        break;
                                }
                                completionHandler.onComplete(null, errorBuilder.build());
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<AcceptCopublishRequestResult> call, @NotNull Throwable t) {
                            ElvovelError requestError;

                            // An IOException from the transport, such as a refused connection or a
                            // timeout, becomes a network error; any other throwable, for example
                            // one raised while converting a success body, becomes a parsing error.
                            if (t instanceof IOException) {
                                requestError = baseResponse.handleNetworkError(t);
                            } else {
                                requestError = baseResponse.handleParsingError(t);
                            }

                            completionHandler.onComplete(null, requestError);
                        }
                    });
                } else {
                    // The missing-ID errors are shared constants handed to the handler
                    // synchronously on the caller's thread, before any header or parameter is
                    // built.
                    elvovelError = ElvovelErrorBuilder.IMERROBJ_INITIATORID_MISSING;
                    completionHandler.onComplete(null, elvovelError);
                }
            } else {
                elvovelError = ElvovelErrorBuilder.IMERROBJ_USERID_MISSING;
                completionHandler.onComplete(null, elvovelError);
            }
        } else {
            elvovelError = ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING;
            completionHandler.onComplete(null, elvovelError);
        }
    }
}
