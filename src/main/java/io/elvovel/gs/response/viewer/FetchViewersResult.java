/*
 * Holds a stream's viewers from the service's answer; each StreamViewer describes one viewer and
 * when it joined, read through getters only.
 */
package io.elvovel.gs.response.viewer;

import java.util.List;

/**
 * A stream's viewers.
 */
public class FetchViewersResult {

  private List<StreamViewer> viewers;

  /**
   * Returns the field itself, which stays null unless it is filled, since nothing here initialises
   * it.
   */
  public List<StreamViewer> getViewers() {
    return viewers;
  }

  /**
   * A viewer of the stream.
   */
  public static class StreamViewer {

    private String viewerId;
    private String viewerName;
    private String viewerIdentifier;
    private String viewerProfilePic;
    private long joinTime;

    public String getViewerId() {
      return viewerId;
    }

    public String getViewerName() {
      return viewerName;
    }

    public String getViewerIdentifier() {
      return viewerIdentifier;
    }

    public String getViewerProfilePic() {
      return viewerProfilePic;
    }

    public long getJoinTime() {
      return joinTime;
    }
  }
}
