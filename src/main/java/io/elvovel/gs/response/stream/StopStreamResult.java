package io.elvovel.gs.response.stream;

/**
 * The service's message for a stopped stream.
 */
public class StopStreamResult {

  private String msg;

  public String getMsg() {
    return msg;
  }
}
