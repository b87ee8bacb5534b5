/*
 * Validates that a user id is present, then asks the stream service asynchronously to update that
 * user's publishing status; the reply or the validation error goes to the completion handler.
 */
package io.elvovel.gs.models.stream;

import com.google.gson.Gson;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.stream.UpdateUserPublishingStatusQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.models.ServiceCallback;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.stream.UpdateUserPublishingStatusResult;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The type Update user publishing status.
 */
public class UpdateUserPublishingStatus {

  /**
   * Checks the user id, then marks the user as publishing in no stream (as after the app was closed while live).
   */
  public void validateParams(@NotNull UpdateUserPublishingStatusQuery query,
      @NotNull CompletionHandler<UpdateUserPublishingStatusResult> completionHandler,
      @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration configuration,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
    // A null or empty user id ends the call with a null result and the user-id-missing error, and
    // no request is made.
    if (query.getUserId() == null || query.getUserId().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_USERID_MISSING);
      return;
    }
    Map<String, String> headers = new HashMap<>();
    headers.put("licenseKey", configuration.getLicenseKey());
    // The body carries only the scoping ids from the configuration and the user id, with no stream
    // id, so the update is not tied to any particular stream.
    Map<String, Object> body = new HashMap<>();
    body.put("accountId", configuration.getAccountId());
    body.put("projectId", configuration.getProjectId());
    body.put("keysetId", configuration.getKeysetId());
    body.put("userId", query.getUserId());
    retrofitManager.getStreamService().updateUserPublishingStatus(headers, body)
        .enqueue(new ServiceCallback<>(completionHandler, baseResponse, gson));
  }
}
