/*
 * Validates a fetch-messages query and requests one page of a stream's messages from the message
 * service, passing the optional paging and user filters in an arguments map and delivering the
 * result or a validation error through the completion handler.
 */
package io.elvovel.gs.models.message;

import com.google.gson.Gson;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.message.FetchMessagesQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.models.ServiceCallback;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.message.FetchMessagesResult;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The type Fetch messages.
 */
public class FetchMessages {

  /**
   * Checks the stream id, the page token and the count, then fetches a page of the stream's messages.
   */
  public void validateParams(@NotNull FetchMessagesQuery query,
      @NotNull CompletionHandler<FetchMessagesResult> completionHandler,
      @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration configuration,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
    if (query.getStreamId() == null || query.getStreamId().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_STREAMID_MISSING);
      return;
    }
    // A null page token is allowed, but an empty string is rejected; the count is checked only
    // after the token passes, so a query with both faults reports the token error.
    if (query.getPageToken() != null && query.getPageToken().isEmpty()) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_PAGE_TOKEN_INVALID_VALUE);
      return;
    } else if (query.getCount() < 0) {
      completionHandler.onComplete(null, ElvovelErrorBuilder.IMERROBJ_COUNT_INVALID_VALUE);
      return;
    }
    Map<String, String> headers = new HashMap<>();
    headers.put("licenseKey", configuration.getLicenseKey());
    Map<String, Object> arguments = new HashMap<>();
    if (query.getPageToken() != null) {
      arguments.put("pageToken", query.getPageToken());
    }
    // A count of zero is treated as unset and left out, so the request carries no count; count 0
    // adds nothing, while count 20 adds count=20.
    if (query.getCount() > 0) {
      arguments.put("count", query.getCount());
    }
    // userId is optional and is added whenever it is non-null.
    if (query.getUserId() != null) {
      arguments.put("userId", query.getUserId());
    }
    retrofitManager.getMessageService().fetchMessages(headers, configuration.getAccountId(), configuration.getProjectId(),
            configuration.getKeysetId(),
            query.getStreamId(), arguments)
        .enqueue(new ServiceCallback<>(completionHandler, baseResponse, gson));
  }
}
