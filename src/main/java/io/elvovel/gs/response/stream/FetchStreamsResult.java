/*
 * Holds a page of streams from the service's answer plus its page token. Each nested Stream
 * describes one stream, its initiator, its visibility and its membership, and all fields are only
 * read here, through getters, never set.
 */
package io.elvovel.gs.response.stream;

import java.util.List;

/**
 * A page of live streams, and the token of the next page (null on the last).
 */
public class FetchStreamsResult {

  private List<Stream> streams;
  private String pageToken;

  public List<Stream> getStreams() {
    return streams;
  }

  public String getPageToken() {
    return pageToken;
  }

  /**
   * A live stream: its host (initiator), members (ids) and counts.
   */
  public static class Stream {

    private String streamId;
    private String streamDescription;
    private String streamImage;
    private String initiatorId;
    private String initiatorName;
    private String initiatorIdentifier;
    private String initiatorImage;
    private boolean isPublic;
    private long startTime;
    /**
     * This list holds ids only and is a separate value from membersCount. Nothing here keeps the
     * two in step, so the list's size and membersCount can differ.
     */
    private List<String> members;
    private int membersCount;
    private int viewersCount;

    public String getStreamId() {
      return streamId;
    }

    public String getStreamDescription() {
      return streamDescription;
    }

    public String getStreamImage() {
      return streamImage;
    }

    public String getInitiatorId() {
      return initiatorId;
    }

    public String getInitiatorName() {
      return initiatorName;
    }

    public String getInitiatorIdentifier() {
      return initiatorIdentifier;
    }

    public String getInitiatorImage() {
      return initiatorImage;
    }

    public boolean isPublic() {
      return isPublic;
    }

    public long getStartTime() {
      return startTime;
    }

    /**
     * Returns the list held in the field, not a copy, so any change made through it shows in this
     * Stream.
     */
    public List<String> getMembers() {
      return members;
    }

    public int getMembersCount() {
      return membersCount;
    }

    public int getViewersCount() {
      return viewersCount;
    }
  }
}
