/*
 * Connects the image-capture fragment to its inflated layout: the constructor looks up twelve
 * views in the given source view and stores them in the fragment's fields, and it routes clicks on
 * the AR filters control to updateFiltersVisibility. unbind undoes this, clearing the fields and
 * detaching the listener, and may run only once per binding.
 */
package chat.hola.com.app.LanratoCamera.CameraInFragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.LanratoCamera.RippleBackground;

import com.lanrato.app.R;

public class ImageCaptureFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null here marks the binding as already cleared.
   */
  private ImageCaptureFragment target;

  /**
   * Kept only so unbind can remove the listener from the same view it was set on.
   */
  private View llARFiltersView;

  @UiThread
  public ImageCaptureFragment_ViewBinding(final ImageCaptureFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing from source or the view is not the requested class, so the layout must contain every
    // id bound here.
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", FrameLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'parent'", RelativeLayout.class);
    target.selectSound = Utils.findRequiredViewAsType(source, R.id.selctsound, "field 'selectSound'", LinearLayout.class);
    target.speedLayout = Utils.findRequiredViewAsType(source, R.id.speedLayout, "field 'speedLayout'", LinearLayout.class);
    target.coverView = Utils.findRequiredView(source, R.id.blackCover, "field 'coverView'");
    target.facingButton = Utils.findRequiredViewAsType(source, R.id.facingButton, "field 'facingButton'", AppCompatImageView.class);
    target.flashButton = Utils.findRequiredViewAsType(source, R.id.flashButton, "field 'flashButton'", AppCompatImageView.class);
    target.rippleCaptureButton = Utils.findRequiredViewAsType(source, R.id.rippleCaptureButton, "field 'rippleCaptureButton'", RippleBackground.class);
    target.captureButton = Utils.findRequiredViewAsType(source, R.id.captureButton, "field 'captureButton'", AppCompatImageView.class);
    target.resetZoom = Utils.findRequiredViewAsType(source, R.id.resetZoom, "field 'resetZoom'", AppCompatImageView.class);
    target.rlCameraControls = Utils.findRequiredViewAsType(source, R.id.rlCameraControls, "field 'rlCameraControls'", RelativeLayout.class);
    target.llTimer = Utils.findRequiredViewAsType(source, R.id.llTimer, "field 'llTimer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llARFilters, "method 'updateFiltersVisibility'");
    llARFiltersView = view;
    // The debouncing listener ignores a repeat click that arrives before clicks are re-enabled on
    // the main thread, so a fast double tap calls updateFiltersVisibility once.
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
    ImageCaptureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before releasing the fields makes any later unbind call throw at the check
    // above.
    this.target = null;

    target.camera = null;
    target.parent = null;
    target.selectSound = null;
    target.speedLayout = null;
    target.coverView = null;
    target.facingButton = null;
    target.flashButton = null;
    target.rippleCaptureButton = null;
    target.captureButton = null;
    target.resetZoom = null;
    target.rlCameraControls = null;
    target.llTimer = null;

    // Detaching the listener stops the view from keeping the fragment reachable through the
    // listener's captured target.
    llARFiltersView.setOnClickListener(null);
    llARFiltersView = null;
  }
}
