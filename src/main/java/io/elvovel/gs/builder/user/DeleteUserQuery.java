/*
 * Wraps the id of the user to delete; build() on the nested Builder copies it into a new query,
 * and it is null if never set.
 */
package io.elvovel.gs.builder.user;

public class DeleteUserQuery {

  private String userId;

  private DeleteUserQuery(Builder builder) {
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

    public DeleteUserQuery build() {
      return new DeleteUserQuery(this);
    }
  }
}
