package io.elvovel.gs.events.viewer;

/**
 * Told when viewers join, leave or are removed from a stream.
 */
public interface ViewerEventListener {

  void onViewerJoined(ViewerAddEvent event);

  void onViewerLeft(ViewerLeaveEvent event);

  void onViewerRemoved(ViewerRemoveEvent event);
}
