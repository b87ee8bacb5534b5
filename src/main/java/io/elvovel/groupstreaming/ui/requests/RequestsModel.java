/*
 * Holds the display state of one co-publish request, built either from a live add event or from an
 * entry in a fetched request list. An event always yields a pending, not-accepted request. A
 * fetched entry copies its pending state, keeps a formatted time only while pending, and keeps the
 * accepted flag only once settled. Requests made by the signed-in user get a localized name built
 * from their own name. The setters let the status change after construction.
 */
package io.elvovel.groupstreaming.ui.requests;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.utils.DateUtil;
import io.elvovel.gs.events.copublish.CopublishRequestAddEvent;
import io.elvovel.gs.response.copublish.FetchCopublishRequestsResult;

/**
 * Model class for a co-publish request item.
 */

public class RequestsModel {

  /**
   * Formatted by DateUtil. It stays null for a settled request built from a fetched entry, and the
   * adapter then shows the accepted or declined label instead.
   */
  private String requestTime;

  private String userId, userIdentifier, userName, userProfilePic;
  private boolean isPending, accepted, initiator;

  RequestsModel(CopublishRequestAddEvent copublishRequestAddEvent, boolean isInitiator) {
    this.userId = copublishRequestAddEvent.getUserId();
    this.userIdentifier = copublishRequestAddEvent.getUserIdentifier();

    this.userProfilePic = copublishRequestAddEvent.getUserProfilePic();

    this.isPending = true;
    this.accepted = false;

    this.initiator = isInitiator;
    // When the request's user id matches the session user id, the name is passed as a format
    // argument to the ism_you string; otherwise the raw name is used.
    this.userName = userId.equals(ElvovelUiSdk.getInstance().getUserSession().getUserId()) ?
        ElvovelUiSdk.getInstance().getContext()
            .getString(R.string.ism_you, copublishRequestAddEvent.getUserName()) :
        copublishRequestAddEvent.getUserName();
    this.requestTime = DateUtil.getDate(copublishRequestAddEvent.getTimestamp());
  }

  RequestsModel(FetchCopublishRequestsResult.CopublishRequest copublishRequest,
      boolean isInitiator) {
    this.userId = copublishRequest.getUserId();
    this.userIdentifier = copublishRequest.getUserIdentifier();

    this.userProfilePic = copublishRequest.getUserProfilePic();

    this.isPending = copublishRequest.isPending();

    this.initiator = isInitiator;
    this.userName = userId.equals(ElvovelUiSdk.getInstance().getUserSession().getUserId()) ?
        ElvovelUiSdk.getInstance()
            .getContext()
            .getString(R.string.ism_you, copublishRequest.getUserName()) :
        copublishRequest.getUserName();
    // The two fields are filled on separate branches, so a pending request keeps accepted false
    // and a settled one keeps requestTime null.
    if (isPending) {
      this.requestTime = DateUtil.getDate(copublishRequest.getRequestTime());
    } else {
      this.accepted = copublishRequest.isAccepted();
    }
  }

  public String getRequestTime() {
    return requestTime;
  }
  public String getUserId() {
    return userId;
  }
  public String getUserIdentifier() {
    return userIdentifier;
  }
  public String getUserName() {
    return userName;
  }
  public String getUserProfilePic() {
    return userProfilePic;
  }
  public boolean isAccepted() {
    return accepted;
  }

  public boolean isInitiator() {
    return initiator;
  }
  public boolean isPending() {
    return isPending;
  }
  /**
   * The adapter checks isPending first, so calling setPending(false) with accepted true switches
   * the row to the green accepted label.
   */
  public void setAccepted(boolean accepted) {
    this.accepted = accepted;
  }
  public void setPending(boolean pending) {
    isPending = pending;
  }
}
