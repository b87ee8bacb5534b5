package io.elvovel.gs.response.stream;

/**
 * The started stream: its id and start time.
 */
public class StartStreamResult {

  private String msg;
  private String streamId;
  private long startTime;

  public String getMsg() {
    return msg;
  }

  public String getStreamId() {
    return streamId;
  }

  public long getStartTime() {
    return startTime;
  }
}
