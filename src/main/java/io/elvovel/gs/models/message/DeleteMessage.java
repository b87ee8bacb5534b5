/*
 * Validates a delete-message query and, if all three ids are present, asks the message service to
 * delete the message asynchronously, delivering every result through the completion handler.
 */
package io.elvovel.gs.models.message;

import com.google.gson.Gson;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.message.DeleteMessageQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.models.ServiceCallback;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.message.DeleteMessageResult;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The type Delete message.
 */
public class DeleteMessage {

  /**
   * Checks the stream, message and member ids, then deletes the message.
   */
  public void validateParams(@NotNull DeleteMessageQuery query,
      @NotNull CompletionHandler<DeleteMessageResult> completionHandler,
      @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration configuration,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
    // The first null or empty id ends the call with a null result and its own error, before any
    // request is built; a query missing both the message id and the member id reports only the
    // message-id error.
    if (query.getStreamId() == null || query.getStreamId().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING);
      return;
    }
    if (query.getMessageId() == null || query.getMessageId().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_MESSAGEID_MISSING);
      return;
    }
    if (query.getMemberId() == null || query.getMemberId().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_MEMBERID_MISSING);
      return;
    }
    // Only the license key is sent as a header; unlike the calls that send a body, every id here
    // is passed to deleteMessage as a separate argument.
    Map<String, String> headers = new HashMap<>();
    headers.put("licenseKey", configuration.getLicenseKey());
    retrofitManager.getMessageService().deleteMessage(headers, configuration.getAccountId(), configuration.getProjectId(),
            configuration.getKeysetId(),
            query.getStreamId(), query.getMessageId(), query.getMemberId())
        .enqueue(new ServiceCallback<>(completionHandler, baseResponse, gson));
  }
}
