package io.elvovel.groupstreaming.ui.streams.grid;

import io.elvovel.gs.events.stream.StreamStartEvent;
import io.elvovel.gs.response.stream.FetchStreamsResult;

import java.util.ArrayList;

/**
 * One stream of the sample's grid: its host, description, cover, members (ids) and counts.
 */
public class StreamsModel {

  private final String streamId, streamDescription, streamImage, initiatorId, initiatorName,
      initiatorIdentifier, initiatorImage;
  private final long startTime;
  private int membersCount, viewersCount;
  private final ArrayList<String> memberIds;

  public StreamsModel(FetchStreamsResult.Stream stream) {
    initiatorIdentifier = stream.getInitiatorIdentifier();
    initiatorImage = stream.getInitiatorImage();
    startTime = stream.getStartTime();
    streamId = stream.getStreamId();
    streamDescription = stream.getStreamDescription();
    streamImage = stream.getStreamImage();
    initiatorId = stream.getInitiatorId();
    initiatorName = stream.getInitiatorName();
    membersCount = stream.getMembersCount();
    viewersCount = stream.getViewersCount();
    memberIds = stream.getMembers() == null ? new ArrayList<>()
        : new ArrayList<>(stream.getMembers());
  }

  StreamsModel(StreamStartEvent event) {
    initiatorIdentifier = event.getInitiatorIdentifier();
    initiatorImage = event.getInitiatorImage();
    startTime = event.getTimestamp();
    streamId = event.getStreamId();
    streamDescription = event.getStreamDescription();
    streamImage = event.getStreamImage();
    initiatorId = event.getInitiatorId();
    initiatorName = event.getInitiatorName();
    membersCount = event.getMembersCount();
    viewersCount = event.getViewersCount();
    memberIds = event.getMembers() == null ? new ArrayList<>()
        : new ArrayList<>(event.getMembers());
  }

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

  public long getStartTime() {
    return startTime;
  }

  public int getMembersCount() {
    return membersCount;
  }

  public int getViewersCount() {
    return viewersCount;
  }

  public ArrayList<String> getMemberIds() {
    return memberIds;
  }

  void setCounts(int membersCount, int viewersCount) {
    this.membersCount = membersCount;
    this.viewersCount = viewersCount;
  }
}
