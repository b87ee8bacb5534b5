/*
 * Validates a start-stream query and posts the new stream's creator, description, image, member
 * list and visibility flag to the stream service asynchronously, returning the server's reply or a
 * validation error through the completion handler.
 */
package io.elvovel.gs.models.stream;

import com.google.gson.Gson;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.stream.StartStreamQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.models.ServiceCallback;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.stream.StartStreamResult;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The type Start stream.
 */
public class StartStream {

  /**
   * Checks the creator and the public flag, then starts the stream with its members.
   */
  public void validateParams(@NotNull StartStreamQuery query,
      @NotNull CompletionHandler<StartStreamResult> completionHandler,
      @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration configuration,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
    // The creator id is the only required string, and its absence is reported as the generic
    // user-id-missing error.
    if (query.getCreatedBy() == null || query.getCreatedBy().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_USERID_MISSING);
      return;
    }
    // isPublic returns a boxed Boolean, so null means the caller never chose; both true and false
    // pass this check.
    if (query.isPublic() == null) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_IS_PUBLIC_MISSING);
      return;
    }
    Map<String, String> headers = new HashMap<>();
    headers.put("licenseKey", configuration.getLicenseKey());
    Map<String, Object> body = new HashMap<>();
    body.put("accountId", configuration.getAccountId());
    body.put("projectId", configuration.getProjectId());
    body.put("keysetId", configuration.getKeysetId());
    body.put("createdBy", query.getCreatedBy());
    // The description, image and members are sent unchecked, null included, so a query with no
    // members still reaches the server.
    body.put("streamDescription", query.getStreamDescription());
    body.put("streamImage", query.getStreamImage());
    body.put("members", query.getMembers());
    body.put("isPublic", query.isPublic());
    retrofitManager.getStreamService().startStream(headers, body)
        .enqueue(new ServiceCallback<>(completionHandler, baseResponse, gson));
  }
}
