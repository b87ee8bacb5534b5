package io.elvovel.gs;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int ism_ic_mic_off = 0x7f080b47;

    public static final int ism_ic_more_vertical = 0x7f080b49;

    public static final int ism_ic_videocam_off = 0x7f080b61;

    private drawable() {}
  }

  public static final class string {
    public static final int app_name = 0x7f130248;

    /**
     *  String Resources for SDK
     */
    public static final int ism_rx_quality = 0x7f13064e;

    public static final int ism_tx_quality = 0x7f130669;

    private string() {}
  }

  public static final class xml {
    public static final int network_security_config = 0x7f170004;

    private xml() {}
  }
}
