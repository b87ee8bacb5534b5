/*
 * Turns a Retrofit answer into at most one call of the completion handler, with either a body or
 * an ElvovelError. onResponse passes a 200 body on; for an error status it reads the error body
 * into an ErrorResponse and lets BaseResponse fill an error builder for that status. onFailure
 * tells network failures apart from other failures.
 */
package io.elvovel.gs.models;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ElvovelError;
import io.elvovel.gs.response.error.ErrorResponse;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer handling that the calls share, as each of the models beside it does it: a 200 hands
 * the body to the handler; an error status goes through BaseResponse's handler for it (any status
 * not listed through the 500 one); a network failure or an unreadable body becomes its error.
 */
public class ServiceCallback<T> implements Callback<T> {

  private final CompletionHandler<T> completionHandler;
  private final BaseResponse baseResponse;
  private final Gson gson;

  public ServiceCallback(@NotNull CompletionHandler<T> completionHandler,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
    this.completionHandler = completionHandler;
    this.baseResponse = baseResponse;
    this.gson = gson;
  }

  @Override
  public void onResponse(@NotNull Call<T> call, @NotNull Response<T> response) {
    if (response.isSuccessful()) {
      // Only a 200 reaches the handler; any other success status, such as 201 or 204, returns
      // without calling it.
      if (response.code() == 200) {
        completionHandler.onComplete(response.body(), null);
      }
      return;
    }
    ErrorResponse errorResponse;
    try {
      // A missing, unreadable or JSON-null error body falls back to an empty ErrorResponse, so the
      // status handlers below always get one.
      errorResponse = response.errorBody() != null ? gson.fromJson(response.errorBody().string(),
          ErrorResponse.class) : new ErrorResponse();
      if (errorResponse == null) {
        errorResponse = new ErrorResponse();
      }
    } catch (IOException | IllegalStateException | JsonSyntaxException e) {
      errorResponse = new ErrorResponse();
    }
    ElvovelError.Builder errorBuilder =
        new ElvovelError.Builder().setHttpResponseCode(response.code()).setRemoteError(true);
    switch (response.code()) {
      case 403:
        errorBuilder = baseResponse.handle403responseCode(errorBuilder, errorResponse, true);
        break;
      case 404:
        errorBuilder = baseResponse.handle404responseCode(errorBuilder, errorResponse);
        break;
      case 409:
        errorBuilder = baseResponse.handle409responseCode(errorBuilder, errorResponse, true);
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
      // Any status not listed, such as 400, 401 or 500, gets the same handling as 500.
      default:
        errorBuilder = baseResponse.handle500responseCode(errorBuilder);
        break;
    }
    completionHandler.onComplete(null, errorBuilder.build());
  }

  @Override
  public void onFailure(@NotNull Call<T> call, @NotNull Throwable t) {
    // An IOException means the request failed in transit; anything else, such as a body the
    // converter could not read, is treated as a parsing error.
    if (t instanceof IOException) {
      completionHandler.onComplete(null, baseResponse.handleNetworkError(t));
    } else {
      completionHandler.onComplete(null, baseResponse.handleParsingError(t));
    }
  }
}
