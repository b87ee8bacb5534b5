package io.elvovel.groupstreaming.ui.utils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Util class for handling time conversions.
 */
public class TimeUtil {
    /**
     * Method to get seconds elapsed from the given epoch timestamp to the current timestamp.
     *
     * @param startTime the start time
     * @return the duration
     */
    public static long getDuration(long startTime) {
        // getTimeInMillis is epoch milliseconds regardless of the zone, so startTime must also be
        // in epoch milliseconds.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long currentTimeStamp = calendar.getTimeInMillis();
        // One extra second is subtracted. A start 10,000 ms ago gives (10000 - 1000) / 1000 = 9.
        long differenceTimeStamp = currentTimeStamp - startTime - 1000;
        differenceTimeStamp = differenceTimeStamp / 1000;
        // A start time in the future gives 0 instead of a negative duration.
        if (differenceTimeStamp < 0) {
            differenceTimeStamp = 0;
        }
        return differenceTimeStamp;
    }

    /**
     * Method to get formatted string of a duration in seconds.
     *
     * @param durationInSeconds the duration in seconds
     * @return the duration string
     */
    public static String getDurationString(long durationInSeconds) {
        long hours;
        long minutes;
        long seconds;
        // Negative values and values over 2,000,000 seconds are shown as "00 : 00".
        if (durationInSeconds < 0 || durationInSeconds > 2000000) {
            durationInSeconds = 0;
        }
        hours = (durationInSeconds / 3600);
        minutes = ((durationInSeconds - hours * 3600) / 60);
        seconds = (durationInSeconds - (hours * 3600 + minutes * 60));
        // The hours part is omitted when it is zero. 3725 gives "01 : 02 : 05", and 125 gives "02
        // : 05".
        return (hours == 0 ? "" : twoDigitString(hours) + " : ") + twoDigitString(minutes) + " : "
                + twoDigitString(seconds);
    }

    private static String twoDigitString(long number) {

        if (number == 0) {
            return "00";
        }

        // Single digits get a leading zero. Values of 100 or more are printed in full.
        if (number / 10 == 0) {
            return "0" + number;
        }

        return String.valueOf(number);
    }
}
