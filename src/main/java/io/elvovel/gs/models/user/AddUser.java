/*
 * Validates an add-user query and, if it passes, asks the user service asynchronously to create
 * the user from the given name, identifier and optional profile picture, returning the reply or a
 * validation error through the completion handler.
 */
package io.elvovel.gs.models.user;

import com.google.gson.Gson;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.user.AddUserQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.models.ServiceCallback;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.user.AddUserResult;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The type Add user.
 */
public class AddUser {

  /**
   * Checks the user name and identifier (in that order, the first missing one is reported at once, nothing sent), then creates the user.
   */
  public void validateParams(@NotNull AddUserQuery query,
      @NotNull CompletionHandler<AddUserResult> completionHandler,
      @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration configuration,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
    if (query.getUserName() == null || query.getUserName().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_USERNAME_MISSING);
      return;
    }
    // An identifier of only spaces still passes, since isEmpty tests length alone, and the same
    // holds for the name.
    if (query.getUserIdentifier() == null || query.getUserIdentifier().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_USER_IDENTIFIER_MISSING);
      return;
    }
    Map<String, String> headers = new HashMap<>();
    headers.put("licenseKey", configuration.getLicenseKey());
    Map<String, Object> body = new HashMap<>();
    body.put("accountId", configuration.getAccountId());
    body.put("projectId", configuration.getProjectId());
    body.put("keysetId", configuration.getKeysetId());
    body.put("userName", query.getUserName());
    body.put("userIdentifier", query.getUserIdentifier());
    // The profile picture is optional and is put in the body as given, null included.
    body.put("userProfilePic", query.getUserProfilePic());
    // enqueue returns at once; the later reply goes to a ServiceCallback built from this call's
    // handler, BaseResponse and Gson.
    retrofitManager.getUserService().addUser(headers, body)
        .enqueue(new ServiceCallback<>(completionHandler, baseResponse, gson));
  }
}
