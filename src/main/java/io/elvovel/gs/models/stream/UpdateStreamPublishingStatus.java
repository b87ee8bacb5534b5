/*
 * Validates a publishing-status query for one member of one stream and sends the member's
 * start-publish flag to the stream service asynchronously, reporting the reply or a validation
 * error through the completion handler.
 */
package io.elvovel.gs.models.stream;

import com.google.gson.Gson;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.stream.UpdateStreamPublishingStatusQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.models.ServiceCallback;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.stream.UpdateStreamPublishingStatusResult;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The type Update stream publishing status.
 */
public class UpdateStreamPublishingStatus {

  /**
   * Checks the stream and member ids, then marks the member as publishing in the stream or not.
   */
  public void validateParams(@NotNull UpdateStreamPublishingStatusQuery query,
      @NotNull CompletionHandler<UpdateStreamPublishingStatusResult> completionHandler,
      @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration configuration,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
    // The stream id and then the member id are required; the first null or empty one ends the call
    // with a null result and no request.
    if (query.getStreamId() == null || query.getStreamId().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING);
      return;
    }
    if (query.getMemberId() == null || query.getMemberId().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_MEMBERID_MISSING);
      return;
    }
    // The license key goes in the header map, and the configuration's account, project and keyset
    // ids scope the body.
    Map<String, String> headers = new HashMap<>();
    headers.put("licenseKey", configuration.getLicenseKey());
    Map<String, Object> body = new HashMap<>();
    body.put("accountId", configuration.getAccountId());
    body.put("projectId", configuration.getProjectId());
    body.put("keysetId", configuration.getKeysetId());
    body.put("streamId", query.getStreamId());
    body.put("memberId", query.getMemberId());
    // startPublish is sent exactly as isStartPublish returns it, with no check, so the direction
    // of the change rests entirely on the query.
    body.put("startPublish", query.isStartPublish());
    retrofitManager.getStreamService().updateStreamPublishingStatus(headers, body)
        .enqueue(new ServiceCallback<>(completionHandler, baseResponse, gson));
  }
}
