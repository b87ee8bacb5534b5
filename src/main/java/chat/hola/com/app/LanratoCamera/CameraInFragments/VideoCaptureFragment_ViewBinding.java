/*
 * Connects a VideoCaptureFragment to the views of an inflated layout. The constructor looks up
 * each required view by id, stores it in a fragment field, and wires five click targets (mute,
 * timer, zoom in, zoom out, AR filters) to fragment methods through debouncing listeners. unbind
 * reverses this by nulling those fields and detaching the listeners. It may run only once per
 * binding, because a second call throws IllegalStateException.
 */
package chat.hola.com.app.LanratoCamera.CameraInFragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.LanratoCamera.RippleBackground;

import com.lanrato.app.R;

public class VideoCaptureFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already
   * released.
   */
  private VideoCaptureFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners. The llARFilters view has
   * no fragment field, so filtersClickView is the only reference to it.
   */
  private View muteClickView;
  private View timerClickView;
  private View zoomInClickView;
  private View zoomOutClickView;
  private View filtersClickView;


  /**
   * Must run on the UI thread. source must contain every id below, or construction stops at the
   * first one that is missing.
   */
  @UiThread
  public VideoCaptureFragment_ViewBinding(final VideoCaptureFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", FrameLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'parent'", RelativeLayout.class);
    target.selectSound = Utils.findRequiredViewAsType(source, R.id.selctsound, "field 'selectSound'", LinearLayout.class);
    target.tvSelectSound = Utils.findRequiredViewAsType(source, R.id.tvselectsound, "field 'tvSelectSound'", TextView.class);
    target.speedLayout = Utils.findRequiredViewAsType(source, R.id.speedLayout, "field 'speedLayout'", LinearLayout.class);
    target.tvRatio0_1X = Utils.findRequiredViewAsType(source, R.id.tvRatio_01x, "field 'tvRatio0_1X'", TextView.class);
    target.tvRatio0_5X = Utils.findRequiredViewAsType(source, R.id.tvRatio_05X, "field 'tvRatio0_5X'", TextView.class);
    target.tvRatio_1X = Utils.findRequiredViewAsType(source, R.id.tvRatio_1X, "field 'tvRatio_1X'", TextView.class);
    target.tvRatio_2X = Utils.findRequiredViewAsType(source, R.id.tvRatio_2X, "field 'tvRatio_2X'", TextView.class);
    target.tvRatio_3X = Utils.findRequiredViewAsType(source, R.id.tvRatio_3X, "field 'tvRatio_3X'", TextView.class);
    // coverView is bound as a plain View, so no type check applies to it.
    target.coverView = Utils.findRequiredView(source, R.id.blackCover, "field 'coverView'");
    target.facingButton = Utils.findRequiredViewAsType(source, R.id.facingButton, "field 'facingButton'", AppCompatImageView.class);
    target.flashButton = Utils.findRequiredViewAsType(source, R.id.flashButton, "field 'flashButton'", AppCompatImageView.class);
    target.rippleCaptureButton = Utils.findRequiredViewAsType(source, R.id.rippleCaptureButton, "field 'rippleCaptureButton'", RippleBackground.class);
    target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", AppCompatImageView.class);
    target.resetZoom = Utils.findRequiredViewAsType(source, R.id.resetZoom, "field 'resetZoom'", AppCompatImageView.class);
    target.tick = Utils.findRequiredViewAsType(source, R.id.tick, "field 'tick'", AppCompatImageView.class);
    target.captureButton = Utils.findRequiredViewAsType(source, R.id.captureButton, "field 'captureButton'", AppCompatImageView.class);
    // view is reused for each clickable id: it is found once, cast into the fragment field, saved
    // for unbind, and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.llMute, "field 'llMute' and method 'mute'");
    // castView repeats the type check on a view that findRequiredView has already found, so the
    // field and the listener share one view.
    target.llMute = Utils.castView(view, R.id.llMute, "field 'llMute'", LinearLayout.class);
    muteClickView = view;
    // A debouncing listener ignores a click that comes before the main thread has re-enabled
    // clicks, so a quick double tap calls mute only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mute();
      }
    });
    target.ivMute = Utils.findRequiredViewAsType(source, R.id.ivMute, "field 'ivMute'", AppCompatImageView.class);
    target.tvMute = Utils.findRequiredViewAsType(source, R.id.tvMute, "field 'tvMute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTimer, "field 'llTimer' and method 'timerClicked'");
    target.llTimer = Utils.castView(view, R.id.llTimer, "field 'llTimer'", LinearLayout.class);
    timerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timerClicked();
      }
    });
    target.rlCameraControls = Utils.findRequiredViewAsType(source, R.id.rlCameraControls, "field 'rlCameraControls'", RelativeLayout.class);
    target.rlTimer = Utils.findRequiredViewAsType(source, R.id.rlTimer, "field 'rlTimer'", RelativeLayout.class);
    target.ivResetZoom = Utils.findRequiredViewAsType(source, R.id.ivResetZoom, "field 'ivResetZoom'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ivZoomIn, "field 'ivZoomIn' and method 'zoomIn'");
    target.ivZoomIn = Utils.castView(view, R.id.ivZoomIn, "field 'ivZoomIn'", AppCompatImageView.class);
    zoomInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivZoomOut, "field 'ivZoomOut' and method 'zoomOut'");
    target.ivZoomOut = Utils.castView(view, R.id.ivZoomOut, "field 'ivZoomOut'", AppCompatImageView.class);
    zoomOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomOut();
      }
    });
    target.rippleTimerButton = Utils.findRequiredViewAsType(source, R.id.rippleTimerButton, "field 'rippleTimerButton'", RippleBackground.class);
    // Only the click handler is bound for this id, and the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.llARFilters, "method 'updateFiltersVisibility'");
    filtersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateFiltersVisibility();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCaptureFragment target = this.target;
    // A second unbind, or one made after clearing, fails here instead of dereferencing released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the view tree, so the views are
    // no longer held through the fragment.
    target.camera = null;
    target.parent = null;
    target.selectSound = null;
    target.tvSelectSound = null;
    target.speedLayout = null;
    target.tvRatio0_1X = null;
    target.tvRatio0_5X = null;
    target.tvRatio_1X = null;
    target.tvRatio_2X = null;
    target.tvRatio_3X = null;
    target.coverView = null;
    target.facingButton = null;
    target.flashButton = null;
    target.rippleCaptureButton = null;
    target.cross = null;
    target.resetZoom = null;
    target.tick = null;
    target.captureButton = null;
    target.llMute = null;
    target.ivMute = null;
    target.tvMute = null;
    target.llTimer = null;
    target.rlCameraControls = null;
    target.rlTimer = null;
    target.ivResetZoom = null;
    target.ivZoomIn = null;
    target.ivZoomOut = null;
    target.rippleTimerButton = null;

    // Listeners are removed through the saved views because the fragment fields are already null.
    // This also covers the filters view, which never had a field.
    muteClickView.setOnClickListener(null);
    muteClickView = null;
    timerClickView.setOnClickListener(null);
    timerClickView = null;
    zoomInClickView.setOnClickListener(null);
    zoomInClickView = null;
    zoomOutClickView.setOnClickListener(null);
    zoomOutClickView = null;
    filtersClickView.setOnClickListener(null);
    filtersClickView = null;
  }
}
