package io.elvovel.gs.response.error;

/**
 * The error body the service sends with a failed call: its error code and message. Both stay
 * unset (0 and null) when the body is missing or can't be read.
 */
public class ErrorResponse {

  private int errorCode;
  private String error;

  public int getErrorCode() {
    return errorCode;
  }

  public String getError() {
    return error;
  }
}
