package io.elvovel.gs.rtcengine.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The video grid of a stream's preview (the streams' preview screen): the same grid as the live
 * one, showing the stream's publishers before the viewer joins.
 */
public class PreviewVideoGridContainer extends VideoGridContainer {

  public PreviewVideoGridContainer(Context context) {
    super(context);
  }

  public PreviewVideoGridContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PreviewVideoGridContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
