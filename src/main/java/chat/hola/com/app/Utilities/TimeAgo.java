package chat.hola.com.app.Utilities;

import android.text.format.DateUtils;

/**
 * A past moment (epoch milliseconds) as "5 minutes ago", "2 days ago"...
 */
public class TimeAgo {
    public static String getTimeAgo(long time) {
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
