package io.elvovel.groupstreaming.ui.hearts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The hearts of a live: each like sent in the stream floats a heart up the view and fades it out.
 */
public class HeartsView extends FrameLayout {

  private static final long FLOAT_MILLIS = 1500;
  private int heartsShown;

  public HeartsView(Context context) {
    super(context);
  }

  public HeartsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HeartsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Floats one heart, in the colour given. */
  public void emitHeart(int color) {
    TextView heart = new TextView(getContext());
    heart.setText("\u2764");
    heart.setTextSize(28);
    heart.setTextColor(color == 0 ? Color.RED : color);
    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL);
    addView(heart, params);
    heartsShown++;
    heart.animate()
        .translationY(-Math.max(getHeight(), 400) * 0.8f)
        .alpha(0f)
        .setDuration(FLOAT_MILLIS)
        .withEndAction(() -> removeView(heart))
        .start();
  }

  /** The hearts floated since the view was made. */
  public int getHeartsShown() {
    return heartsShown;
  }

  /** The hearts still floating. */
  public int getHeartsFloating() {
    int floating = 0;
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i).getVisibility() == View.VISIBLE) {
        floating++;
      }
    }
    return floating;
  }
}
