/*
 * Removes a user's subscription through the remote subscription service and reports the outcome
 * through a completion handler. The method checks the query's user id first and reports an error
 * at once, with no network call, when it is null or empty. Otherwise it sends the license key as a
 * header and passes the account, project and keyset ids from the configuration, the user id and
 * the query's stream start value as separate service arguments. The request runs asynchronously,
 * and its callback turns a 200 response, an HTTP error status or a thrown failure into a single
 * call to the handler.
 */
package io.elvovel.gs.models.subscription;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.subscription.RemoveSubscriptionQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ErrorResponse;
import io.elvovel.gs.response.error.ElvovelError;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;
import io.elvovel.gs.response.subscription.RemoveSubscriptionResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemoveSubscription {
    /**
     * Returns right after enqueuing; outcomes arrive only through completionHandler, which gets
     * either a result or an error with the other null.
     */
    public void validateParams(@NotNull RemoveSubscriptionQuery removeSubscriptionQuery,
                               @NotNull CompletionHandler<RemoveSubscriptionResult> completionHandler,
                               @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration imConfiguration,
                               @NotNull BaseResponse baseResponse, @NotNull Gson gson) {

        // This user id is later passed to the service in the client id position.
        String clientId = removeSubscriptionQuery.getUserId();

        // Both null and "" stop here, so the request is never built for them.
        if (clientId == null || clientId.isEmpty()) {
            completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_USERID_MISSING);
            return;
        }


        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("licenseKey", imConfiguration.getLicenseKey());

        // Argument order matters: account, project, keyset, user id, then stream start value,
        // matching the parameter order of removeSubscription.
        retrofitManager.getSubscriptionService().removeSubscription(headerMap, imConfiguration.getAccountId(), imConfiguration.getProjectId(),
                imConfiguration.getKeysetId(), clientId, removeSubscriptionQuery.getStreamStartEvent()).enqueue(new Callback<RemoveSubscriptionResult>() {
            @Override
            public void onResponse(@NotNull Call<RemoveSubscriptionResult> call, @NotNull Response<RemoveSubscriptionResult> response) {
                if (response.isSuccessful()) {
                    // Only status 200 hands the body to the handler, with a null error.
                    if (response.code() == 200) {
                        completionHandler.onComplete(response.body(), null);
                    }
                } else {
                    ErrorResponse errorResponse;
                    try {
                        // Any read or parse failure of the error body falls back to an empty
                        // ErrorResponse, so an error is still reported from the status code alone.
                        if (response.errorBody() != null) {
                            errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        } else {
                            errorResponse = new ErrorResponse();
                        }
                    } catch (IOException | IllegalStateException | JsonSyntaxException e) {
                        errorResponse = new ErrorResponse();
                    }

                    // The status code and the remote flag are set before branching, so every
                    // branch starts from the same builder.
                    ElvovelError.Builder imErrorBuilder = new ElvovelError.Builder().setHttpResponseCode(response.code())
                            .setRemoteError(true);

                    ElvovelError.Builder imErrorBuilder1;
                    //Basic error descriptions for different errors
                    switch (response.code()) {
                        // The parsed body reaches the 403, 422, 404 and 503 handlers; 502 and
                        // every other status, for example 400, use only the builder.
                        case 403:
                            imErrorBuilder1 = baseResponse.handle403responseCode(imErrorBuilder, errorResponse, true);
                            break;
                        case 422:
                            imErrorBuilder1 = baseResponse.handle422responseCode(imErrorBuilder, errorResponse);
                            break;
                        case 404:
                            imErrorBuilder1 = baseResponse.handle404responseCode(imErrorBuilder, errorResponse);
                            break;
                        case 503:
                            imErrorBuilder1 = baseResponse.handle503responseCode(imErrorBuilder, errorResponse);
                            break;
                        case 502:
                            imErrorBuilder1 = baseResponse.handle502responseCode(imErrorBuilder);

                            break;
                        default:
                            imErrorBuilder1 = baseResponse.handle500responseCode(imErrorBuilder);
                            break;
                    }


                    // The builder chosen above is built into the error and passed with a null
                    // result.
                    completionHandler.onComplete(null, imErrorBuilder1.build());
                }
            }

            @Override
            public void onFailure(@NotNull Call<RemoveSubscriptionResult> call, @NotNull Throwable t) {
                // Transport failures arrive as IOException and are reported as network errors;
                // anything else thrown while making the call or converting its body becomes a
                // parsing error.
                if (t instanceof IOException) {
                    completionHandler.onComplete(null, baseResponse.handleNetworkError(t));

                } else {
                    //Convert unexpected errors to IMError
                    completionHandler.onComplete(null, baseResponse.handleParsingError(t));
                }
            }
        });

    }
}
