/*
 * Names the user to change by id and carries new name, identifier and profile picture values;
 * these are set through the nested Builder and copied into a getter-only query by build(). Every
 * field is optional at this level, since build() checks nothing.
 */
package io.elvovel.gs.builder.user;

public class UpdateUserQuery {

  /**
   * This is the only field AddUserQuery lacks; the other three match it field for field.
   */
  private String userId;
  private String userName;
  private String userIdentifier;
  private String userProfilePic;

  private UpdateUserQuery(Builder builder) {
    userId = builder.userId;
    userIdentifier = builder.userIdentifier;
    userName = builder.userName;
    userProfilePic = builder.userProfilePic;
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

  public static class Builder {

    private String userId;
    private String userName;
    private String userIdentifier;
    private String userProfilePic;

    public Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder setUserName(String userName) {
      this.userName = userName;
      return this;
    }

    public Builder setUserIdentifier(String userIdentifier) {
      this.userIdentifier = userIdentifier;
      return this;
    }

    public Builder setUserProfilePic(String userProfilePic) {
      this.userProfilePic = userProfilePic;
      return this;
    }

    /**
     * Each call yields a separate query from the builder's current values, so the builder can be
     * reused after changing one setter without altering earlier queries.
     */
    public UpdateUserQuery build() {
      return new UpdateUserQuery(this);
    }
  }
}
