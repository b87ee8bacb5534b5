package io.elvovel.gs.events.copublish;

/**
 * Told when a co-publish request is made, accepted, denied or withdrawn.
 */
public interface CopublishEventListener {

  void onCopublishRequestAdded(CopublishRequestAddEvent event);

  void onCopublishRequestAccepted(CopublishRequestAcceptEvent event);

  void onCopublishRequestDenied(CopublishRequestDenyEvent event);

  void onCopublishRequestRemoved(CopublishRequestRemoveEvent event);
}
