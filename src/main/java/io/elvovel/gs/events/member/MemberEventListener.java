package io.elvovel.gs.events.member;

/**
 * Told when a stream's members change or start and stop publishing.
 */
public interface MemberEventListener {

  void onMemberAdded(MemberAddEvent event);

  void onMemberLeft(MemberLeaveEvent event);

  void onMemberRemoved(MemberRemoveEvent event);

  void onPublishStarted(PublishStartEvent event);

  void onPublishStopped(PublishStopEvent event);
}
