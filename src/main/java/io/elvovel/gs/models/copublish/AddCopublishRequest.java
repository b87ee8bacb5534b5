/*
 * Checks that an add-copublish query has a stream ID and a user ID, then posts them to the
 * copublish service as an asynchronous Retrofit call, together with the account, project and
 * keyset from the configuration. The outcome goes to the completion handler. A missing ID is
 * reported immediately and no request is sent. A 2xx reply yields a result. An HTTP status error
 * or a transport failure yields an ElvovelError built through BaseResponse.
 */
package io.elvovel.gs.models.copublish;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.copublish.AddCopublishRequestQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.copublish.AddCopublishRequestResult;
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
 * The type Add copublish request.
 */
public class AddCopublishRequest {

    /**
     * Returns right after enqueueing, so any follow-up work belongs in the handler and not after
     * this call.
     */
    public void validateParams(@NotNull AddCopublishRequestQuery query, @NotNull CompletionHandler<AddCopublishRequestResult> completionHandler, @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration config, @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
        String streamId = query.getStreamId();
        String userId = query.getUserId();

        ElvovelError elvovelError;
        // The stream ID is checked before the user ID, so when both are null or empty only
        // IMERROBJ_STREAMID_MISSING is reported.
        if (streamId != null && !streamId.isEmpty()) {
            if (userId != null && !userId.isEmpty()) {
                // The license key is sent as a header, and the configuration identifiers plus the
                // two query IDs go in the params map passed to addCopublishRequest.
                Map<String, String> headers = new HashMap<>();
                headers.put("licenseKey", config.getLicenseKey());

                Map<String, Object> params = new HashMap<>();
                params.put("accountId", config.getAccountId());
                params.put("projectId", config.getProjectId());
                params.put("keysetId", config.getKeysetId());
                params.put("streamId", streamId);
                params.put("userId", userId);

                Call<AddCopublishRequestResult> call = retrofitManager.getCopublishService().addCopublishRequest(headers, params);
                // Retrofit calls exactly one of the two callbacks below for this enqueued request,
                // so the handler fires once per request sent.
                call.enqueue(new Callback<AddCopublishRequestResult>() {
                    @Override
                    public void onResponse(@NotNull Call<AddCopublishRequestResult> call, @NotNull Response<AddCopublishRequestResult> response) {
                        if (response.isSuccessful()) {
                            // Every 2xx reaches the handler. One without a body, such as a 204,
                            // gets an empty result, so success still comes as a non-null result.
                            completionHandler.onComplete(response.body() != null ? response.body()
                                    : new AddCopublishRequestResult(), null);
                        } else {
                            ErrorResponse error;

                            // The error body can be read only once; if reading or JSON parsing
                            // fails, an empty ErrorResponse stands in so the code-based mapping
                            // still produces an error.
                            try {
                                error = (response.errorBody() != null) ?
                                        gson.fromJson(response.errorBody().string(), ErrorResponse.class)
                                        : new ErrorResponse();
                            } catch (IOException | IllegalStateException | JsonSyntaxException e) {
                                error = new ErrorResponse();
                            }
                            int httpCode = response.code();

                            // Status code and the remote flag are set on the base builder, which
                            // each helper below extends.
                            ElvovelError.Builder elvovelErrorBuilder = new ElvovelError.Builder()
                                    .setHttpResponseCode(httpCode)
                                    .setRemoteError(true);
                            ElvovelError.Builder errorBuilder;
                            // Unlisted codes, for example 401 or 504, fall into the default branch
                            // and are handled as 500. The 409 helper receives false here, while
                            // AcceptCopublishRequest passes true.
                            switch (httpCode) {
                                case 403:
                                    errorBuilder = baseResponse.handle403responseCode(elvovelErrorBuilder, error, true);
                                    break;
                                case 404:
                                    errorBuilder = baseResponse.handle404responseCode(elvovelErrorBuilder, error);
                                    break;
                                case 409:
                                    errorBuilder = baseResponse.handle409responseCode(elvovelErrorBuilder, error, false);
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
                    public void onFailure(@NotNull Call<AddCopublishRequestResult> call, @NotNull Throwable t) {
                        ElvovelError requestError;

                        // Transport-level IOExceptions map to a network error; every other
                        // throwable, such as a failed conversion of a success body, maps to a
                        // parsing error.
                        if (t instanceof IOException) {
                            requestError = baseResponse.handleNetworkError(t);
                        } else {
                            requestError = baseResponse.handleParsingError(t);
                        }

                        completionHandler.onComplete(null, requestError);
                    }
                });
            } else {
                // A missing user ID is reported synchronously with a shared constant, and no
                // request is made.
                elvovelError = ElvovelErrorBuilder.IMERROBJ_USERID_MISSING;
                completionHandler.onComplete(null, elvovelError);
            }
        } else {
            elvovelError = ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING;
            completionHandler.onComplete(null, elvovelError);
        }
    }
}
