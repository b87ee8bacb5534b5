package chat.hola.com.app.Utilities;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders chats newest first by the time of their last message ("newMessageTime", a timestamp laid
 * out yyyyMMddHHmmssSSS, so that text order is time order). Chats without one go last.
 */
public class TimestampSorter implements Comparator<Map<String, Object>> {
    @Override
    public int compare(Map<String, Object> first, Map<String, Object> second) {
        return time(second).compareTo(time(first));
    }

    private static String time(Map<String, Object> chat) {
        Object time = chat.get("newMessageTime");
        return time == null ? "" : time.toString();
    }
}
