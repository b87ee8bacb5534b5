/*
 * Bundles the name, identifier and profile picture value for a new user; the nested Builder
 * collects them and build() copies them into a query that only has getters. Nothing is validated,
 * so any field left unset reads back as null.
 */
package io.elvovel.gs.builder.user;

public class AddUserQuery {

  private String userName;
  private String userIdentifier;
  private String userProfilePic;

  /**
   * The assignment order differs from the field order, but each field takes only its own builder
   * value, so the order has no effect.
   */
  private AddUserQuery(Builder builder) {
    userIdentifier = builder.userIdentifier;
    userName = builder.userName;
    userProfilePic = builder.userProfilePic;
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

    private String userName;
    private String userIdentifier;
    private String userProfilePic;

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

    public AddUserQuery build() {
      return new AddUserQuery(this);
    }
  }
}
