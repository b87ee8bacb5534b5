/*
 * Registers a subscription for a user with the remote subscription service and reports the outcome
 * through a completion handler. The method first checks the query's user id and reports an error
 * at once, with no network call, when it is null or empty. Otherwise it builds a license-key
 * header and an argument map from the configuration and the query, and enqueues the request
 * asynchronously. The Retrofit callback then passes on the parsed body for a 200 response, maps an
 * HTTP error status to an error built through BaseResponse, or turns a transport or other failure
 * into an error. The handler therefore runs either synchronously on bad input or later from the
 * callback.
 */
package io.elvovel.gs.models.subscription;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.subscription.AddSubscriptionQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ErrorResponse;
import io.elvovel.gs.response.error.ElvovelError;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;
import io.elvovel.gs.response.subscription.AddSubscriptionResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddSubscription {
    /**
     * Returns as soon as the request is enqueued, so callers must wait for completionHandler
     * rather than the return; each handler call sets either the result or the error and leaves the
     * other null.
     */
    public void validateParams(@NotNull AddSubscriptionQuery addSubscriptionQuery,
                               @NotNull CompletionHandler<AddSubscriptionResult> completionHandler,
                               @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration imConfiguration,
                               @NotNull BaseResponse baseResponse, @NotNull Gson gson) {


        // The query's user id is what the server receives under the key clientId.
        String clientId = addSubscriptionQuery.getUserId();

        // An empty string is treated like null, so "" never reaches the server.
        if (clientId == null || clientId.isEmpty()) {
            completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_USERID_MISSING);
            return;
        }

        // The license key goes in a header while the identifiers go in the argument map; both maps
        // are created per call, so requests share no state here.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("licenseKey", imConfiguration.getLicenseKey());

        Map<String, Object> arguments = new HashMap<>();
        arguments.put("accountId", imConfiguration.getAccountId());
        arguments.put("projectId", imConfiguration.getProjectId());
        arguments.put("keysetId", imConfiguration.getKeysetId());
        // The stream start value is put in exactly as the query returns it, under the key
        // streamStartChannel.
        arguments.put("streamStartChannel", addSubscriptionQuery.getStreamStartEvent());


        arguments.put("clientId", clientId);

        // The anonymous callback keeps completionHandler, baseResponse and gson, so they must stay
        // usable until the response or failure arrives.
        retrofitManager.getSubscriptionService().addSubscription(headerMap, arguments).enqueue(new Callback<AddSubscriptionResult>() {
            @Override
            public void onResponse(@NotNull Call<AddSubscriptionResult> call, @NotNull Response<AddSubscriptionResult> response) {
                if (response.isSuccessful()) {
                    // Status 200 delivers response.body() unchanged with a null error.
                    if (response.code() == 200) {
                        completionHandler.onComplete(response.body(), null);
                    }
                } else {
                    ErrorResponse errorResponse;
                    try {
                        // Reading or parsing the error body can throw; each listed exception falls
                        // back to an empty ErrorResponse so the status mapping below still yields
                        // an error.
                        if (response.errorBody() != null) {
                            errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        } else {
                            errorResponse = new ErrorResponse();
                        }
                    } catch (IOException | IllegalStateException | JsonSyntaxException e) {
                        errorResponse = new ErrorResponse();
                    }

                    // Every HTTP error is flagged as remote and carries its status code before a
                    // per-status handler adds detail.
                    ElvovelError.Builder imErrorBuilder = new ElvovelError.Builder().setHttpResponseCode(response.code())
                            .setRemoteError(true);

                    ElvovelError.Builder imErrorBuilder1;
                    //Basic error descriptions for different errors
                    switch (response.code()) {
                        // 403, 422, 404 and 503 pass the parsed error body to their handler, while
                        // 502 and the default branch get only the builder; for example, a 400 goes
                        // through handle500responseCode.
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


                    // The builder returned by the chosen branch becomes the error given to the
                    // handler with a null result.
                    completionHandler.onComplete(null, imErrorBuilder1.build());
                }
            }

            @Override
            public void onFailure(@NotNull Call<AddSubscriptionResult> call, @NotNull Throwable t) {
                // An IOException marks a transport problem such as a dropped connection; any other
                // throwable, for example a failure converting the success body, is reported as a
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
