/*
 * Fades the layout's own alpha, and with it all its children, between full and 40% while data
 * loads. A single ValueAnimator does this and exists only between start and stop.
 */
package io.elvovel.groupstreaming.ui.utils.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The loading placeholder of the lists: its content pulses while the data loads.
 */
public class ShimmerFrameLayout extends FrameLayout {

  private ValueAnimator animator;

  public ShimmerFrameLayout(Context context) {
    super(context);
  }

  public ShimmerFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void startShimmerAnimation() {
    // A second start while running is ignored, so animators never stack.
    if (animator != null) {
      return;
    }
    animator = ValueAnimator.ofFloat(1f, 0.4f);
    animator.setDuration(800);
    // Each leg lasts 800 ms and then reverses, so one fade out and back takes 1.6 s.
    animator.setRepeatMode(ValueAnimator.REVERSE);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.addUpdateListener(a -> setAlpha((Float) a.getAnimatedValue()));
    animator.start();
  }

  public void stopShimmerAnimation() {
    if (animator != null) {
      animator.cancel();
      animator = null;
    }
    // Alpha is reset even when nothing ran, so the content always ends fully visible.
    setAlpha(1f);
  }

  public boolean isAnimationStarted() {
    return animator != null;
  }

  @Override
  protected void onDetachedFromWindow() {
    stopShimmerAnimation();
    super.onDetachedFromWindow();
  }
}
