package io.elvovel.groupstreaming.ui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times shown in the group-stream screens: a request's or a message's time of day.
 */
public final class DateUtil {

  private DateUtil() {
  }

  /** The time (milliseconds since the epoch) as the phone's clock shows it, e.g. "9:05 PM". */
  public static String getDate(long timestamp) {
    return new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date(timestamp));
  }
}
