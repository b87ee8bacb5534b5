/*
 * Validates a fetch-streams query and requests a page of streams from the stream service, scoped
 * by the configuration's account, project and keyset ids; the optional page token, count and
 * stream type go in an arguments map, and the outcome reaches the completion handler.
 */
package io.elvovel.gs.models.stream;

import com.google.gson.Gson;

import io.elvovel.gs.IMConfiguration;
import io.elvovel.gs.builder.stream.FetchStreamsQuery;
import io.elvovel.gs.managers.RetrofitManager;
import io.elvovel.gs.models.ServiceCallback;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.stream.FetchStreamsResult;
import io.elvovel.gs.response.error.BaseResponse;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The type Fetch streams.
 */
public class FetchStreams {

  /**
   * Checks the page token (an empty one is invalid) and the count, then fetches a page of the live streams (of the type given, if any).
   */
  public void validateParams(@NotNull FetchStreamsQuery query,
      @NotNull CompletionHandler<FetchStreamsResult> completionHandler,
      @NotNull RetrofitManager retrofitManager, @NotNull IMConfiguration configuration,
      @NotNull BaseResponse baseResponse, @NotNull Gson gson) {
    // Only the paging inputs are checked; with a token of "" and a count of -1, the token error
    // wins because the branches are tried in order.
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
    // Zero counts as unset and is omitted, so only a positive count such as 10 is sent.
    if (query.getCount() > 0) {
      arguments.put("count", query.getCount());
    }
    // Without a stream type, no filter key is added.
    if (query.getStreamType() != null) {
      arguments.put("streamType", query.getStreamType());
    }
    retrofitManager.getStreamService().fetchStreams(headers, configuration.getAccountId(), configuration.getProjectId(),
            configuration.getKeysetId(), arguments)
        .enqueue(new ServiceCallback<>(completionHandler, baseResponse, gson));
  }
}
