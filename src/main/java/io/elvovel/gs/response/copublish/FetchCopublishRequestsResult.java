/*
 * Holds a stream's co-publish requests as read from the service's answer. Each entry describes the
 * asking user together with the request's state and time, and every field is exposed through a
 * getter only.
 */
package io.elvovel.gs.response.copublish;

import java.util.List;

/**
 * A stream's co-publish requests.
 */
public class FetchCopublishRequestsResult {

  /**
   * Nothing here initialises this list, so it stays null unless the answer's deserializer fills
   * it.
   */
  private List<CopublishRequest> requests;

  public List<CopublishRequest> getRequests() {
    return requests;
  }

  /**
   * A request: the user asking, pending or settled (accepted or denied).
   */
  public static class CopublishRequest {

    private String userId;
    private String userName;
    private String userIdentifier;
    private String userProfilePic;
    private boolean pending;
    private boolean accepted;
    private long requestTime;

    public String getUserId() {
      return userId;
    }

    public String getUserName() {
      return userName;
    }

    public String getUserIdentifier() {
      return userIdentifier;
    }

    public String getUserProfilePic() {
      return userProfilePic;
    }

    public boolean isPending() {
      return pending;
    }

    public boolean isAccepted() {
      return accepted;
    }

    public long getRequestTime() {
      return requestTime;
    }
  }
}
