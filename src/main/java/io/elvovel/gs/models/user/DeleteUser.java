/*
 * Deletes a user through the remote user service and reports the outcome through a completion
 * handler. The method rejects a null or empty user id at once, without a network call. Otherwise
 * it sends the license key as a header and the account, project and keyset ids with the user id as
 * service arguments, then enqueues the call. The callback delivers the body for status 200 or
 * builds an error from the HTTP status, or from the thrown failure, through BaseResponse.
 */
package io.elvovel.gs.models.user;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.user.DeleteUserQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ErrorResponse;
import io.elvovel.gs.response.error.ElvovelError;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;
import io.elvovel.gs.response.user.DeleteUserResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteUser {
    /**
     * Completes asynchronously: the return only means the call was enqueued or rejected, and the
     * handler receives either a result or an error.
     */
    public void validateParams(@NotNull DeleteUserQuery deleteUserQuery, @NotNull CompletionHandler<DeleteUserResult> completionHandler,
                               @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration imConfiguration,
                               @NotNull BaseResponse baseResponse, @NotNull Gson gson) {


        // The query's user id selects the user to delete.
        String userId = deleteUserQuery.getUserId();

        // Null and "" are both rejected before any request is built.
        if (userId == null || userId.isEmpty()) {
            completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_USERID_MISSING);
            return;
        }

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("licenseKey", imConfiguration.getLicenseKey());

        // Identifiers come from the shared configuration in the order account, project, keyset,
        // followed by the user id.
        retrofitManager.getUserService().deleteUser(headerMap, imConfiguration.getAccountId(), imConfiguration.getProjectId(),
                imConfiguration.getKeysetId(), userId).enqueue(new Callback<DeleteUserResult>() {
            @Override
            public void onResponse(@NotNull Call<DeleteUserResult> call, @NotNull Response<DeleteUserResult> response) {
                if (response.isSuccessful()) {
                    // Status 200 passes response.body() on unchanged with a null error.
                    if (response.code() == 200) {
                        completionHandler.onComplete(response.body(), null);
                    }
                } else {
                    ErrorResponse errorResponse;
                    try {
                        // If the error body cannot be read or parsed, an empty ErrorResponse is
                        // used so the status mapping still runs.
                        if (response.errorBody() != null) {
                            errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        } else {
                            errorResponse = new ErrorResponse();
                        }
                    } catch (IOException | IllegalStateException | JsonSyntaxException e) {
                        errorResponse = new ErrorResponse();
                    }

                    // Every HTTP error carries its status code and is flagged as remote before the
                    // branches below add detail.
                    ElvovelError.Builder imErrorBuilder = new ElvovelError.Builder().setHttpResponseCode(response.code())
                            .setRemoteError(true);

                    ElvovelError.Builder imErrorBuilder1;
                    //Basic error descriptions for different errors
                    switch (response.code()) {

                        // Only 422, 404, 503 and 502 have their own branch here; any other status,
                        // 403 and 401 included, goes through handle500responseCode.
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
                        // The default branch ignores the parsed error body and works from the
                        // builder alone.
                        default:
                            imErrorBuilder1 = baseResponse.handle500responseCode(imErrorBuilder);
                            break;
                    }


                    // The builder returned by the branch is built into the error passed with a
                    // null result.
                    completionHandler.onComplete(null, imErrorBuilder1.build());
                }
            }

            @Override
            public void onFailure(@NotNull Call<DeleteUserResult> call, @NotNull Throwable t) {
                // An IOException means the request did not complete at the transport level and is
                // reported as a network error; any other throwable is reported as a parsing error.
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
