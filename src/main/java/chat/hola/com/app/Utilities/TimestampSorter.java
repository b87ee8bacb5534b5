package chat.hola.com.app.Utilities;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders chats newest first by their "timestamp" (laid out yyyyMMddHHmmssSSS, as Utilities.tsInGmt
 * gives it, so that text order is time order). Chats without one go last.
 */
public class TimestampSorter implements Comparator<Map<String, Object>> {
    @Override
    public int compare(Map<String, Object> first, Map<String, Object> second) {
        return time(second).compareTo(time(first));
    }

    private static String time(Map<String, Object> chat) {
        Object time = chat.get("timestamp");
        return time == null ? "" : time.toString();
    }
}
