package io.elvovel.gs.rtcengine.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the video views of a stream's publishers, one tile each, laid out in a grid: one tile
 * fills the container, two share it side by side, more go in rows of two (or three past four).
 * The views come from the media engine (a plain stand-in here: it renders nothing).
 */
public class VideoGridContainer extends ViewGroup {

  private final Map<String, View> videos = new LinkedHashMap<>();

  public VideoGridContainer(Context context) {
    super(context);
  }

  public VideoGridContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VideoGridContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Adds (or replaces) the video view of the user; the local one goes first. */
  public void addUserVideoSurface(String userId, View video, boolean isLocal) {
    removeUserVideo(userId);
    if (isLocal) {
      Map<String, View> rest = new LinkedHashMap<>(videos);
      videos.clear();
      videos.put(userId, video);
      videos.putAll(rest);
      addView(video, 0);
    } else {
      videos.put(userId, video);
      addView(video);
    }
  }

  public void removeUserVideo(String userId) {
    View old = videos.remove(userId);
    if (old != null) {
      removeView(old);
    }
  }

  public void removeAllUserVideos() {
    videos.clear();
    removeAllViews();
  }

  public boolean hasUserVideo(String userId) {
    return videos.containsKey(userId);
  }

  /** The user's video view, or null. */
  public View getUserVideo(String userId) {
    return videos.get(userId);
  }

  public int getUserVideoCount() {
    return videos.size();
  }

  private int columns() {
    int n = getChildCount();
    return n <= 1 ? 1 : n <= 4 ? 2 : 3;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    int n = getChildCount();
    if (n > 0) {
      int columns = columns();
      int rows = (n + columns - 1) / columns;
      for (int i = 0; i < n; i++) {
        getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width / columns, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height / rows, MeasureSpec.EXACTLY));
      }
    }
    setMeasuredDimension(width, height);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int n = getChildCount();
    if (n == 0) {
      return;
    }
    int columns = columns();
    int rows = (n + columns - 1) / columns;
    int w = (r - l) / columns;
    int h = (b - t) / rows;
    for (int i = 0; i < n; i++) {
      int x = (i % columns) * w;
      int y = (i / columns) * h;
      getChildAt(i).layout(x, y, x + w, y + h);
    }
  }
}
