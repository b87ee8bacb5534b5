/*
 * Requests a list of users, optionally paged, from the remote user service and reports it through
 * a completion handler. The method checks the page token and the count first, and reports an error
 * at once, without a network call, for an empty token or a negative count. It then puts only the
 * values that were set into an argument map and sends it with the license-key header and the
 * configuration's account, project and keyset ids. The callback returns the body for status 200 or
 * builds an error from the HTTP status or the thrown failure.
 */
package io.elvovel.gs.models.user;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.user.FetchUsersQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ErrorResponse;
import io.elvovel.gs.response.error.ElvovelError;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;
import io.elvovel.gs.response.user.FetchUsersResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FetchUsers {
    /**
     * No user id is needed here; both query fields are optional, and the handler receives either
     * the result or an error.
     */
    public void validateParams(@NotNull FetchUsersQuery fetchUsersQuery, @NotNull CompletionHandler<FetchUsersResult> completionHandler,
                               @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration imConfiguration,
                               @NotNull BaseResponse baseResponse, @NotNull Gson gson) {


        // A count of 0 is treated as not set.
        int count = fetchUsersQuery.getCount();
        // A null page token is treated as not set.
        String pageToken = fetchUsersQuery.getPageToken();


        // The token is checked first, so a query with an empty token and a negative count reports
        // only the token error.
        if (pageToken != null && pageToken.isEmpty()) {
            completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_PAGE_TOKEN_INVALID_VALUE);
            return;
        } else if (count != 0 && count < 1) {
            // Only negative counts reach here, since 0 fails the first test and positive values
            // fail the second; for example, -3 is rejected.
            completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_COUNT_INVALID_VALUE);
            return;
        }


        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("licenseKey", imConfiguration.getLicenseKey());

        // Only set values are added: token "abc" with count 0 gives {pageToken=abc}, a null token
        // with count 20 gives {count=20}, and neither gives an empty map.
        Map<String, Object> arguments = new HashMap<>();
        if (pageToken != null) {
            arguments.put("pageToken", pageToken);
        }
        // Zero is left out of the request entirely rather than sent; negatives never get this far.
        if (count > 0) {
            arguments.put("count", count);
        }


        // The argument map is passed after the account, project and keyset ids.
        retrofitManager.getUserService().fetchUsers(headerMap, imConfiguration.getAccountId(), imConfiguration.getProjectId(),
                imConfiguration.getKeysetId(), arguments).enqueue(new Callback<FetchUsersResult>() {
            @Override
            public void onResponse(@NotNull Call<FetchUsersResult> call, @NotNull Response<FetchUsersResult> response) {
                if (response.isSuccessful()) {
                    // Status 200 passes the body to the handler with a null error.
                    if (response.code() == 200) {
                        completionHandler.onComplete(response.body(), null);
                    }
                } else {
                    ErrorResponse errorResponse;
                    try {
                        // A failed read or parse of the error body falls back to an empty
                        // ErrorResponse, so the error still reflects the status code.
                        if (response.errorBody() != null) {
                            errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        } else {
                            errorResponse = new ErrorResponse();
                        }
                    } catch (IOException | IllegalStateException | JsonSyntaxException e) {
                        errorResponse = new ErrorResponse();
                    }

                    // Every HTTP error is given its status code and the remote flag before a
                    // branch adds detail.
                    ElvovelError.Builder imErrorBuilder = new ElvovelError.Builder().setHttpResponseCode(response.code())
                            .setRemoteError(true);

                    ElvovelError.Builder imErrorBuilder1;
                    //Basic error descriptions for different errors
                    switch (response.code()) {
                        // 422, 404 and 503 use the parsed error body, 502 uses only the builder,
                        // and there is no 403 branch here.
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
                        // Any other status, for example 400, goes through handle500responseCode
                        // without the parsed body.
                        default:
                            imErrorBuilder1 = baseResponse.handle500responseCode(imErrorBuilder);
                            break;
                    }


                    // The chosen builder is built into the error sent with a null result.
                    completionHandler.onComplete(null, imErrorBuilder1.build());
                }
            }

            @Override
            public void onFailure(@NotNull Call<FetchUsersResult> call, @NotNull Throwable t) {
                // An IOException is reported as a network error; any other throwable is reported
                // as a parsing error.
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
