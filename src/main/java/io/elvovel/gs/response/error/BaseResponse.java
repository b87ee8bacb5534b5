package io.elvovel.gs.response.error;

/**
 * Turns a failed call into its ElvovelError: the HTTP status with the service's error code and
 * message, or a network or parsing failure.
 */
public class BaseResponse {

  /**
   * 403: the licence key (or the account, project or keyset) was refused. With remoteMessage the
   * service's own message is kept; without, a generic one is given.
   */
  public ElvovelError.Builder handle403responseCode(ElvovelError.Builder builder,
      ErrorResponse error, boolean remoteMessage) {
    return remote(builder, error, remoteMessage, "Access denied, check the licence key");
  }

  /** 404: the stream, user or request named doesn't exist. */
  public ElvovelError.Builder handle404responseCode(ElvovelError.Builder builder,
      ErrorResponse error) {
    return remote(builder, error, true, "Not found");
  }

  /**
   * 409: the call conflicts with the current state (already a member, a viewer, a request
   * pending). With remoteMessage the service's own message is kept; without, a generic one.
   */
  public ElvovelError.Builder handle409responseCode(ElvovelError.Builder builder,
      ErrorResponse error, boolean remoteMessage) {
    return remote(builder, error, remoteMessage, "Conflict with the current state");
  }

  /** 422: a parameter was refused by the service. */
  public ElvovelError.Builder handle422responseCode(ElvovelError.Builder builder,
      ErrorResponse error) {
    return remote(builder, error, true, "Invalid parameters");
  }

  /** 500, and any status without its own handling. */
  public ElvovelError.Builder handle500responseCode(ElvovelError.Builder builder) {
    return builder.setErrorMessage("Internal server error");
  }

  public ElvovelError.Builder handle502responseCode(ElvovelError.Builder builder) {
    return builder.setErrorMessage("Bad gateway");
  }

  /** 503: the service is unavailable for now. */
  public ElvovelError.Builder handle503responseCode(ElvovelError.Builder builder,
      ErrorResponse error) {
    return remote(builder, error, true, "Service unavailable");
  }

  /** The call didn't complete over the network. */
  public ElvovelError handleNetworkError(Throwable t) {
    return new ElvovelError.Builder().setRemoteError(false)
        .setErrorMessage("Network error: " + t.getMessage())
        .build();
  }

  /** The answer couldn't be read as the call's result. */
  public ElvovelError handleParsingError(Throwable t) {
    return new ElvovelError.Builder().setRemoteError(false)
        .setErrorMessage("Parsing error: " + t.getMessage())
        .build();
  }

  private static ElvovelError.Builder remote(ElvovelError.Builder builder, ErrorResponse error,
      boolean remoteMessage, String generic) {
    builder.setErrorCode(error.getErrorCode());
    return builder.setErrorMessage(
        remoteMessage && error.getError() != null ? error.getError() : generic);
  }
}
