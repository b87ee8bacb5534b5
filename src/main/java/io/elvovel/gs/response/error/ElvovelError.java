package io.elvovel.gs.response.error;

/**
 * An SDK call's error: a local one (a parameter missing or invalid, checked before any request),
 * a remote one (the service's HTTP status, its error code and message), or a network or parsing
 * failure.
 */
public class ElvovelError {

  private final int errorCode;
  private final String errorMessage;
  private final int httpResponseCode;
  private final boolean remoteError;

  private ElvovelError(Builder builder) {
    errorCode = builder.errorCode;
    errorMessage = builder.errorMessage;
    httpResponseCode = builder.httpResponseCode;
    remoteError = builder.remoteError;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public int getHttpResponseCode() {
    return httpResponseCode;
  }

  public boolean isRemoteError() {
    return remoteError;
  }

  @Override
  public String toString() {
    return "ElvovelError{" + httpResponseCode + ", " + errorCode + ", " + errorMessage + "}";
  }

  public static class Builder {

    private int errorCode;
    private String errorMessage;
    private int httpResponseCode;
    private boolean remoteError;

    public Builder setErrorCode(int errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    public Builder setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
      return this;
    }

    public Builder setHttpResponseCode(int httpResponseCode) {
      this.httpResponseCode = httpResponseCode;
      return this;
    }

    public Builder setRemoteError(boolean remoteError) {
      this.remoteError = remoteError;
      return this;
    }

    public ElvovelError build() {
      return new ElvovelError(this);
    }
  }
}
