package chat.hola.com.app.Utilities;

import android.content.Context;
import android.util.Log;

import chat.hola.com.app.AppController;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers shared by the screens: message timestamps, money and dates, image links.
 */
public class Utilities {
    private static final String TAG = "Utilities";

    /** Message timestamps: the first eight characters are yyyyMMdd. */
    private static final String TS_PATTERN = "yyyyMMddHHmmssSSS z";

    /** formatDate's layout: characters 0 to 8 are the time, 9 to 23 the date. */
    private static final String DISPLAY_PATTERN = "HH:mm:ss EEE dd/MMM/yyyy";

    /** The authorization that the backend calls carry. */
    public static String getApiToken() {
        return AppController.getInstance().getApiToken();
    }

    public static void printLog(String message) {
        Log.d(TAG, message);
    }

    public static String formatMoney(double amount) {
        return new DecimalFormat("#,##0.00").format(amount);
    }

    /** The current time in GMT, corrected by the server's time delta. */
    public static String tsInGmt() {
        SimpleDateFormat format = new SimpleDateFormat(TS_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(System.currentTimeMillis() - AppController.getInstance().getTimeDelta()));
    }

    /** A GMT timestamp as the same instant in the device's time zone, same layout. */
    public static String tsFromGmt(String tsInGmt) {
        SimpleDateFormat gmt = new SimpleDateFormat(TS_PATTERN, Locale.US);
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date date = gmt.parse(tsInGmt);
            SimpleDateFormat local = new SimpleDateFormat(TS_PATTERN, Locale.US);
            local.setTimeZone(TimeZone.getDefault());
            return local.format(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A local timestamp as "HH:mm:ss EEE dd/MMM/yyyy". */
    public static String formatDate(String ts) {
        SimpleDateFormat local = new SimpleDateFormat(TS_PATTERN, Locale.US);
        try {
            Date date = local.parse(ts);
            return new SimpleDateFormat(DISPLAY_PATTERN, Locale.US).format(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The date part of formatDate ("EEE dd/MMM/yyyy") as Today, Yesterday or the date. */
    public static String findOverlayDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("EEE dd/MMM/yyyy", Locale.US);
        Calendar day = Calendar.getInstance();
        Context context = AppController.getInstance();
        if (format.format(day.getTime()).equals(date)) {
            return context.getString(com.lanrato.app.R.string.overlay_today);
        }
        day.add(Calendar.DAY_OF_YEAR, -1);
        if (format.format(day.getTime()).equals(date)) {
            return context.getString(com.lanrato.app.R.string.overlay_yesterday);
        }
        return date;
    }

    /** "HH:mm:ss" (or "HH:mm") as "hh:mm AM/PM". */
    public static String convert24to12hourformat(String time) {
        try {
            Date date = new SimpleDateFormat("HH:mm", Locale.US).parse(time.trim());
            return new SimpleDateFormat("hh:mm a", Locale.US).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /** Epoch milliseconds as a GMT timestamp. */
    public static String epochtoGmt(String epoch) {
        SimpleDateFormat format = new SimpleDateFormat(TS_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(Long.parseLong(epoch)));
    }

    /** A GMT timestamp in the device's time zone. */
    public static String changeStatusDateFromGMTToLocal(String tsInGmt) {
        return tsFromGmt(tsInGmt);
    }

    /** Epoch milliseconds as "dd MMM yyyy, hh:mm a". */
    public static String getDate(long timestamp) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date(timestamp));
    }

    /** A date given as epoch milliseconds or as "yyyy-MM-dd..." in dd/MM/yyyy. */
    public static String getDateDDMMYYYY(String date) {
        SimpleDateFormat out = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        try {
            return out.format(new Date(Long.parseLong(date)));
        } catch (NumberFormatException notEpoch) {
            try {
                return out.format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
            } catch (ParseException e) {
                return date;
            }
        }
    }

    /** A Cloudinary image link asking for automatic quality and format. */
    public static String getModifiedImageLink(String url) {
        if (url == null || url.contains("upload/q_auto")) return url;
        return url.replace("upload/", "upload/q_auto,f_auto/");
    }

    /** A small, low quality Cloudinary version of an image, for a preview. */
    public static String getModifiedThumbnailLink(String url) {
        if (url == null || url.contains("upload/q_10")) return url;
        return url.replace("upload/", "upload/q_10,w_100/");
    }

    public static int getDrawableByString(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
