/*
 * Carries one user id for a details lookup; it is set on the nested Builder and copied into a new
 * query by build(), and an unset id stays null.
 */
package io.elvovel.gs.builder.user;

public class FetchUserDetailsQuery {

  private String userId;

  private FetchUserDetailsQuery(Builder builder) {
    userId = builder.userId;
  }

  public String getUserId() {
    return userId;
  }

  public static class Builder {

    private String userId;

    public Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }

    public FetchUserDetailsQuery build() {
      return new FetchUserDetailsQuery(this);
    }
  }
}
