/*
 * Declares the callbacks a settings screen uses to report visibility toggles keyed by an int
 * action, remote media setting changes, member removal and leaving or ending a broadcast.
 */
package io.elvovel.groupstreaming.ui.settings.callbacks;

public interface ActionCallback {
  void onSettingsChange(int action, boolean visible);

  void onRemoteUserMediaSettingsUpdated(String userId, String mediaId, int mediaAction,
      String actionValue, boolean newSettingValue, boolean notifyUpdateToAll);

  void removeMemberRequested(String userId, String memberId);

  void endBroadcastRequested();

  void leaveBroadcastRequested();

  void stopPublishingRequested();
}
