/*
 * Validates that an update-user query names a user, then sends the user id with the new name,
 * identifier and profile picture to the user service asynchronously, reporting the reply or a
 * validation error through the completion handler.
 */
package io.elvovel.gs.models.user;

import com.google.gson.Gson;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.user.UpdateUserQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.models.ServiceCallback;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.user.UpdateUserResult;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The type Update user.
 */
public class UpdateUser {

  /**
   * Checks the user id, then updates the fields that were set (an unset one is sent as null and left as it is).
   */
  public void validateParams(@NotNull UpdateUserQuery query,
      @NotNull CompletionHandler<UpdateUserResult> completionHandler,
      @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration configuration,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
    // Only the user id is required; the call stops here with the user-id-missing error when it is
    // null or empty.
    if (query.getUserId() == null || query.getUserId().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_USERID_MISSING);
      return;
    }
    Map<String, String> headers = new HashMap<>();
    headers.put("licenseKey", configuration.getLicenseKey());
    Map<String, Object> body = new HashMap<>();
    body.put("accountId", configuration.getAccountId());
    body.put("projectId", configuration.getProjectId());
    body.put("keysetId", configuration.getKeysetId());
    body.put("userId", query.getUserId());
    // The name, identifier and picture are not checked, so an empty string goes into the body like
    // any other value.
    body.put("userName", query.getUserName());
    body.put("userIdentifier", query.getUserIdentifier());
    body.put("userProfilePic", query.getUserProfilePic());
    retrofitManager.getUserService().updateUser(headers, body)
        .enqueue(new ServiceCallback<>(completionHandler, baseResponse, gson));
  }
}
