/*
 * Validates a deny-copublish query and, if it passes, sends it asynchronously through the
 * copublish service; the caller gets every outcome through the completion handler, whether it is a
 * local validation error or the server's reply.
 */
package io.elvovel.gs.models.copublish;

import com.google.gson.Gson;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.copublish.DenyCopublishRequestQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.models.ServiceCallback;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.copublish.DenyCopublishRequestResult;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The type Deny copublish request.
 */
public class DenyCopublishRequest {

  /**
   * Checks the stream, user and initiator ids, then denies the user's request.
   */
  public void validateParams(@NotNull DenyCopublishRequestQuery query,
      @NotNull CompletionHandler<DenyCopublishRequestResult> completionHandler,
      @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration configuration,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
    // The checks run in a fixed order and stop at the first failure, which is reported with a null
    // result and nothing sent; for example, a query with no stream id and no user id yields only
    // the stream-id error.
    if (query.getStreamId() == null || query.getStreamId().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING);
      return;
    }
    if (query.getUserId() == null || query.getUserId().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_USERID_MISSING);
      return;
    }
    if (query.getInitiatorId() == null || query.getInitiatorId().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_INITIATORID_MISSING);
      return;
    }
    // The license key travels as a header, while the configuration's account, project and keyset
    // ids go into the body with the query's three ids.
    Map<String, String> headers = new HashMap<>();
    headers.put("licenseKey", configuration.getLicenseKey());
    Map<String, Object> body = new HashMap<>();
    body.put("accountId", configuration.getAccountId());
    body.put("projectId", configuration.getProjectId());
    body.put("keysetId", configuration.getKeysetId());
    body.put("streamId", query.getStreamId());
    body.put("userId", query.getUserId());
    body.put("initiatorId", query.getInitiatorId());
    // enqueue returns at once; the server's answer is handed later to a ServiceCallback built from
    // this call's handler, BaseResponse and Gson.
    retrofitManager.getCopublishService().denyCopublishRequest(headers, body)
        .enqueue(new ServiceCallback<>(completionHandler, baseResponse, gson));
  }
}
