/*
 * Validates a stop-stream query and asks the stream service, asynchronously, to end the given
 * stream for its creator, delivering the reply or a validation error through the completion
 * handler.
 */
package io.elvovel.gs.models.stream;

import com.google.gson.Gson;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.stream.StopStreamQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.models.ServiceCallback;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.stream.StopStreamResult;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The type Stop stream.
 */
public class StopStream {

  /**
   * Checks the stream id and its creator, then stops the stream.
   */
  public void validateParams(@NotNull StopStreamQuery query,
      @NotNull CompletionHandler<StopStreamResult> completionHandler,
      @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration configuration,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
    // The stream id is checked before the creator, so a query missing both reports only the
    // stream-id error; neither failure sends a request.
    if (query.getStreamId() == null || query.getStreamId().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING);
      return;
    }
    // An absent creator is reported with the general user-id-missing error.
    if (query.getCreatedBy() == null || query.getCreatedBy().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_USERID_MISSING);
      return;
    }
    Map<String, String> headers = new HashMap<>();
    headers.put("licenseKey", configuration.getLicenseKey());
    // The body joins the configuration's account, project and keyset ids with the two checked ids,
    // and nothing optional is sent.
    Map<String, Object> body = new HashMap<>();
    body.put("accountId", configuration.getAccountId());
    body.put("projectId", configuration.getProjectId());
    body.put("keysetId", configuration.getKeysetId());
    body.put("streamId", query.getStreamId());
    body.put("createdBy", query.getCreatedBy());
    retrofitManager.getStreamService().stopStream(headers, body)
        .enqueue(new ServiceCallback<>(completionHandler, baseResponse, gson));
  }
}
