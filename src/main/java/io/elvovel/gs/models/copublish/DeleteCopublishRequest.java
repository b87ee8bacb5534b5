/*
 * Checks that a delete-copublish query has a stream ID and a user ID, then issues the delete
 * through the copublish service as an asynchronous Retrofit call. The account, project and keyset
 * IDs from the configuration go in as separate arguments, not as a params map. Results and errors
 * reach the caller only through the completion handler. Validation failures are reported before
 * any request is made. HTTP errors are mapped to ElvovelErrors by status code using BaseResponse.
 */
package io.elvovel.gs.models.copublish;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.copublish.DeleteCopublishRequestQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.copublish.DeleteCopublishRequestResult;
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
 * The type Delete copublish request.
 */
public class DeleteCopublishRequest {

    /**
     * The call is only enqueued here, so the method returns before the server replies.
     */
    public void validateParams(@NotNull DeleteCopublishRequestQuery query, @NotNull CompletionHandler<DeleteCopublishRequestResult> completionHandler, @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration config, @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
        String streamId = query.getStreamId();
        String userId = query.getUserId();

        ElvovelError elvovelError;
        // The stream ID is checked first; if it and the user ID are both missing or empty, only
        // IMERROBJ_STREAMID_MISSING is reported.
        if (streamId != null && !streamId.isEmpty()) {
            if (userId != null && !userId.isEmpty()) {
                Map<String, String> headers = new HashMap<>();
                headers.put("licenseKey", config.getLicenseKey());

                // The identifiers are passed positionally in the order account, project, keyset,
                // stream, user, so this order must match the service method's parameters.
                Call<DeleteCopublishRequestResult> call = retrofitManager.getCopublishService().deleteCopublishRequest(headers, config.getAccountId(), config.getProjectId(), config.getKeysetId(), streamId, userId);
                // Exactly one of onResponse or onFailure runs for the enqueued call, which gives
                // one handler call per request.
                call.enqueue(new Callback<DeleteCopublishRequestResult>() {
                    @Override
                    public void onResponse(@NotNull Call<DeleteCopublishRequestResult> call, @NotNull Response<DeleteCopublishRequestResult> response) {
                        if (response.isSuccessful()) {
                            // Every 2xx reaches the handler. One without a body, such as a 204,
                            // gets an empty result, so success still comes as a non-null result.
                            completionHandler.onComplete(response.body() != null ? response.body()
                                    : new DeleteCopublishRequestResult(), null);
                        } else {
                            ErrorResponse error;

                            // The error body is consumed by string(); a read failure or malformed
                            // JSON leaves an empty ErrorResponse, so the mapping below still runs.
                            try {
                                error = (response.errorBody() != null) ?
                                        gson.fromJson(response.errorBody().string(), ErrorResponse.class)
                                        : new ErrorResponse();
                            } catch (IOException | IllegalStateException | JsonSyntaxException e) {
                                error = new ErrorResponse();
                            }
                            int httpCode = response.code();

                            ElvovelError.Builder elvovelErrorBuilder = new ElvovelError.Builder()
                                    .setHttpResponseCode(httpCode)
                                    .setRemoteError(true);
                            ElvovelError.Builder errorBuilder;
                            // This switch has no 409 case, unlike the accept and add requests, so
                            // a 409 goes to the default branch and is handled as a 500, as are 400
                            // and any other unlisted code.
                            switch (httpCode) {
                                case 403:
                                    errorBuilder = baseResponse.handle403responseCode(elvovelErrorBuilder, error, true);
                                    break;
                                case 404:
                                    errorBuilder = baseResponse.handle404responseCode(elvovelErrorBuilder, error);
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
                    public void onFailure(@NotNull Call<DeleteCopublishRequestResult> call, @NotNull Throwable t) {
                        ElvovelError requestError;

                        // IOExceptions from the transport give a network error, and any other
                        // throwable gives a parsing error.
                        if (t instanceof IOException) {
                            requestError = baseResponse.handleNetworkError(t);
                        } else {
                            requestError = baseResponse.handleParsingError(t);
                        }

                        completionHandler.onComplete(null, requestError);
                    }
                });
            } else {
                // Missing IDs are reported synchronously with shared error constants.
                elvovelError = ElvovelErrorBuilder.IMERROBJ_USERID_MISSING;
                completionHandler.onComplete(null, elvovelError);
            }
        } else {
            elvovelError = ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING;
            completionHandler.onComplete(null, elvovelError);
        }
    }
}
