/*
 * Holds one stream's listing data, built from a fetched page or from a realtime stream-start
 * event. Both routes go through one private constructor. That constructor copies the member ids
 * and decides once whether the signed-in user is among them. After that, each setter changes only
 * its own field.
 */
package chat.hola.com.app.elvovel.groupstreaming.streams;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.gs.events.stream.StreamStartEvent;
import io.elvovel.gs.response.stream.FetchStreamsResult;

import java.util.ArrayList;
import java.util.List;

/**
 * One stream of the grid: its host, description and cover, its members (ids) and counts, and
 * whether the signed-in user is one of its members.
 */
public class GroupStreamsModel {

  private String streamId, streamDescription, streamImage, initiatorId, initiatorName,
      initiatorImage, initiatorIdentifier;
  private boolean isPublic, givenUserIsMember;
  private long startTime;
  private int membersCount, viewersCount;
  /**
   * Non-null after construction, since a null member list becomes an empty one.
   */
  private ArrayList<String> memberIds;

  /**
   * Used for a fetched page; startTime is the stream's own start time.
   */
  public GroupStreamsModel(FetchStreamsResult.Stream stream) {
    this(stream.getStreamId(), stream.getStreamDescription(), stream.getStreamImage(),
        stream.getInitiatorId(), stream.getInitiatorName(), stream.getInitiatorImage(),
        stream.getInitiatorIdentifier(), stream.isPublic(), stream.getStartTime(),
        stream.getMembers(), stream.getMembersCount(), stream.getViewersCount());
  }

  /**
   * Used for a live start event; the event's timestamp becomes startTime.
   */
  protected GroupStreamsModel(StreamStartEvent event) {
    this(event.getStreamId(), event.getStreamDescription(), event.getStreamImage(),
        event.getInitiatorId(), event.getInitiatorName(), event.getInitiatorImage(),
        event.getInitiatorIdentifier(), event.isPublic(), event.getTimestamp(), event.getMembers(),
        event.getMembersCount(), event.getViewersCount());
  }

  private GroupStreamsModel(String streamId, String streamDescription, String streamImage,
      String initiatorId, String initiatorName, String initiatorImage, String initiatorIdentifier,
      boolean isPublic, long startTime, List<String> members, int membersCount, int viewersCount) {
    this.streamId = streamId;
    this.streamDescription = streamDescription;
    this.streamImage = streamImage;
    this.initiatorId = initiatorId;
    this.initiatorName = initiatorName;
    this.initiatorImage = initiatorImage;
    this.initiatorIdentifier = initiatorIdentifier;
    this.isPublic = isPublic;
    this.startTime = startTime;
    // Copies the ids so later changes to the source list don't reach this model, and turns a null
    // list into an empty one so contains below can't fail.
    this.memberIds = members == null ? new ArrayList<>() : new ArrayList<>(members);
    this.membersCount = membersCount;
    this.viewersCount = viewersCount;
    // Computed once from the session's user id, so the SDK's user session must exist before any
    // model is built. setMemberIds does not recompute it, so a caller that changes the members
    // must also call setGivenUserIsMember.
    this.givenUserIsMember =
        memberIds.contains(ElvovelUiSdk.getInstance().getUserSession().getUserId());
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

  public String getInitiatorImage() {
    return initiatorImage;
  }

  public String getInitiatorIdentifier() {
    return initiatorIdentifier;
  }

  public boolean isPublic() {
    return isPublic;
  }

  public long getStartTime() {
    return startTime;
  }

  public int getMembersCount() {
    return membersCount;
  }

  public void setMembersCount(int membersCount) {
    this.membersCount = membersCount;
  }

  public int getViewersCount() {
    return viewersCount;
  }

  public void setViewersCount(int viewersCount) {
    this.viewersCount = viewersCount;
  }

  /**
   * Returns the live list, so changes made through it alter this model.
   */
  public ArrayList<String> getMemberIds() {
    return memberIds;
  }

  public void setMemberIds(ArrayList<String> memberIds) {
    this.memberIds = memberIds;
  }

  public boolean isGivenUserIsMember() {
    return givenUserIsMember;
  }

  public void setGivenUserIsMember(boolean givenUserIsMember) {
    this.givenUserIsMember = givenUserIsMember;
  }
}
