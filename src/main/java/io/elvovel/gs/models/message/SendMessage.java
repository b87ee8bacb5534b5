/*
 * Validates a send-message query and, when the stream id, the sender id and the message text are
 * present, posts the message with its sender details to the message service asynchronously; the
 * reply or a validation error reaches the caller through the completion handler.
 */
package io.elvovel.gs.models.message;

import com.google.gson.Gson;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.message.SendMessageQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.models.ServiceCallback;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.message.SendMessageResult;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The type Send message.
 */
public class SendMessage {

  /**
   * Checks the stream id, the sender id and the message, then sends it to the stream.
   */
  public void validateParams(@NotNull SendMessageQuery query,
      @NotNull CompletionHandler<SendMessageResult> completionHandler,
      @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration configuration,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
    if (query.getStreamId() == null || query.getStreamId().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING);
      return;
    }
    // A missing sender id is reported with the general user-id-missing error, because no
    // sender-specific error is used here.
    if (query.getSenderId() == null || query.getSenderId().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_USERID_MISSING);
      return;
    }
    // A message of only spaces passes, since isEmpty checks length alone.
    if (query.getMessage() == null || query.getMessage().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_MESSAGE_MISSING);
      return;
    }
    Map<String, String> headers = new HashMap<>();
    headers.put("licenseKey", configuration.getLicenseKey());
    Map<String, Object> body = new HashMap<>();
    body.put("accountId", configuration.getAccountId());
    body.put("projectId", configuration.getProjectId());
    body.put("keysetId", configuration.getKeysetId());
    body.put("streamId", query.getStreamId());
    body.put("message", query.getMessage());
    // The message type and the sender's name, identifier and image are optional; they go into the
    // body as they are, null included, with no check.
    body.put("messageType", query.getMessageType());
    body.put("senderId", query.getSenderId());
    body.put("senderName", query.getSenderName());
    body.put("senderIdentifier", query.getSenderIdentifier());
    body.put("senderImage", query.getSenderImage());
    retrofitManager.getMessageService().sendMessage(headers, body)
        .enqueue(new ServiceCallback<>(completionHandler, baseResponse, gson));
  }
}
