/*
 * Shows a whole-second countdown in a text view. One runnable is reposted every 1000 ms on a
 * main-looper handler. downSecond sets the start and schedules the first tick, and each tick
 * lowers the count by one. It then reschedules, or at zero or below calls the watcher once.
 */
package io.elvovel.groupstreaming.ui.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that counts seconds down to zero ("5", "4", ... "0"), then tells its listener.
 */
public class TimeDownView extends AppCompatTextView {

  /** Told when the count reaches zero. */
  public interface DownTimeWatcher {

    void onTimeFinish();
  }

  private final Handler handler = new Handler(Looper.getMainLooper());
  private int seconds;
  private DownTimeWatcher watcher;
  /**
   * Kept as one instance because removeCallbacks matches by identity; a fresh this::tick at each
   * use would not cancel the pending tick.
   */
  private final Runnable tick = this::tick;

  public TimeDownView(Context context) {
    super(context);
  }

  public TimeDownView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TimeDownView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setDownTimeWatcher(DownTimeWatcher watcher) {
    this.watcher = watcher;
  }

  /** Starts counting down from the given seconds (a running count starts over). */
  public void downSecond(int seconds) {
    // Without this, a restart would leave the old chain running beside the new one and the count
    // would drop twice a second.
    handler.removeCallbacks(tick);
    this.seconds = seconds;
    setText(String.valueOf(seconds));
    handler.postDelayed(tick, 1000);
  }

  public void stopDown() {
    handler.removeCallbacks(tick);
  }

  public int getSeconds() {
    return seconds;
  }

  private void tick() {
    // Example: downSecond(2) shows 2, then 1, then 0 and calls the watcher. downSecond(0) shows 0,
    // then after a second seconds is -1, the text still shows 0 and the watcher is called.
    seconds--;
    setText(String.valueOf(Math.max(seconds, 0)));
    if (seconds > 0) {
      handler.postDelayed(tick, 1000);
    } else if (watcher != null) {
      watcher.onTimeFinish();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    handler.removeCallbacks(tick);
    super.onDetachedFromWindow();
  }
}
