/*
 * Declares the six copublish actions a screen can invoke: request, delete, start publishing, two
 * exits and continue watching.
 */
package io.elvovel.groupstreaming.ui.action;

public interface CopublishActionCallbacks {
  void startPublishingOnCopublishRequestAccepted();

  void requestCopublish();

  void deleteCopublishRequest();

  void exitOnCopublishRequestRejected();

  void exitOnNoLongerBeingAMember();

  void continueWatching();
}
