/*
 * Gathers the fields for starting a stream through the nested Builder; build() copies the
 * builder's values into a new query that exposes them only through getters. No field is required
 * or checked, so anything not set reads back as null.
 */
package io.elvovel.gs.builder.stream;

import java.util.List;

public class StartStreamQuery {

  private String streamDescription;
  private String createdBy;
  private String streamImage;
  /**
   * Holds the same List reference the caller passed to setMembers, so later changes to that list
   * show through getMembers.
   */
  private List<String> members;
  /**
   * Boxed Boolean: null means setPublic was never called, which is distinct from an explicit
   * false.
   */
  private Boolean isPublic;

  private StartStreamQuery(Builder builder) {
    streamDescription = builder.streamDescription;
    streamImage = builder.streamImage;
    createdBy = builder.createdBy;
    members = builder.members;
    isPublic = builder.isPublic;
  }

  public String getCreatedBy() {
    return createdBy;
  }

  public List<String> getMembers() {
    return members;
  }

  public String getStreamDescription() {
    return streamDescription;
  }

  public String getStreamImage() {
    return streamImage;
  }

  public Boolean isPublic() {
    return isPublic;
  }

  public static class Builder {

    private String streamDescription;
    private String streamImage;
    private String createdBy;
    private List<String> members;
    private Boolean isPublic;

    public Builder setStreamDescription(String streamDescription) {
      this.streamDescription = streamDescription;
      return this;
    }

    public Builder setStreamImage(String streamImage) {
      this.streamImage = streamImage;
      return this;
    }

    public Builder setCreatedBy(String createdBy) {
      this.createdBy = createdBy;
      return this;
    }

    public Builder setMembers(List<String> members) {
      this.members = members;
      return this;
    }

    public Builder setPublic(Boolean aPublic) {
      isPublic = aPublic;
      return this;
    }

    /**
     * Each call makes a new query from the builder's current values, so one builder can produce
     * several queries, and later setter calls do not change queries already built.
     */
    public StartStreamQuery build() {
      return new StartStreamQuery(this);
    }
  }
}
