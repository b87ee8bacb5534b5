/*
 * Maps positions between one overall timeline and per-window offsets, where each window is a video
 * range with its own playback duration in milliseconds. Durations are filled by setVideoRanges or
 * ensureWindowDuration, and both refresh the cached total. The conversion methods sum the
 * durations of earlier windows in ascending key order.
 */
package com.fenriro.sdk.ve.ext;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.ext.CoreTimeUtils;
import com.fenriro.sdk.ve.domain.TimeBundle;
import com.fenriro.sdk.ve.domain.VideoRecordRange;
import com.fenriro.sdk.ve.player.ITotalPosCalculation;

import java.util.List;

public class DurationHelper implements ITotalPosCalculation {

    private int mTotalDuration;

    private final SparseIntArray mDurations = new SparseIntArray();

    /**
     * Sums the first window entries by index in key order; for example, durations 3000, 2000 and
     * 5000 with window 2 give 5000.
     */
    private int calculateDurationTillWindow(int window) {
        int total = 0;
        for (int i = 0; i < window; i++) {
            final int position = mDurations.keyAt(i);
            total += mDurations.get(position);
        }
        return total;
    }

    public void ensureWindowDuration(int windowIndex, int durationMs) {
        // A missing window reads as 0, so storing a zero duration for a new window is skipped.
        if (mDurations.get(windowIndex, 0) != durationMs) {
            mDurations.put(windowIndex, durationMs);
            mTotalDuration = calculateDurationTillWindow(mDurations.size());
        }
    }

    public double getDurationSecForWindow(int windowIndex) {
        return CoreTimeUtils.milli2sec(mDurations.get(windowIndex));
    }

    public int getPositionMsFromTimeBundle(@NonNull TimeBundle timeBundle) {
        return timeBundle.getTime() + calculateDurationTillWindow(timeBundle.getWindow());
    }

    public int getTotalDuration() {
        return mTotalDuration;
    }

    @Override
    public int getTotalPositionFromWindowPosition(int windowIndex, int position) {
        return position + calculateDurationTillWindow(windowIndex);
    }

    @NonNull
    public int[] getWindowPositionFromTotalPosition(int totalPosition) {
        int windowIndex = 0;
        int positionInSpecWindow = 0;
        // Past the end, the result clamps to the last window at its full duration.
        if (totalPosition > mTotalDuration) {
            windowIndex = mDurations.size() - 1;
            positionInSpecWindow = mDurations.get(mDurations.keyAt(windowIndex));
        } else {
            int startWindowPosition = 0;
            for (int i = 0; i < mDurations.size(); i++) {
                final int position = mDurations.keyAt(i);
                final int key = startWindowPosition +
                        mDurations.get(position);
                // With durations 3000, 2000 and 5000, a total of 4000 passes window 0 and lands in
                // window 1 at 1000. A total of 3000 stays in window 0 at 3000 because the test is
                // inclusive.
                if (totalPosition <= key) {
                    windowIndex = i;
                    positionInSpecWindow = totalPosition - startWindowPosition;
                    break;
                }

                startWindowPosition = key;
            }
        }
        return new int[]{windowIndex, positionInSpecWindow};
    }

    public void setVideoRanges(List<VideoRecordRange> videoRanges) {
        mDurations.clear();
        for (int i = 0; i < videoRanges.size(); i++) {
            final int duration = (int) videoRanges.get(i).providePlaybackDurationMs();
            mDurations.put(i, duration);
        }
        mTotalDuration = calculateDurationTillWindow(mDurations.size());
    }
}
