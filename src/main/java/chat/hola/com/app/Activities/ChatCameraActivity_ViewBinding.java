/*
 * ButterKnife-style binder for ChatCameraActivity that looks up each view by id in a given root,
 * assigns it to the matching activity field, and wires the back button's click to the activity's
 * back() method. Construction binds everything at once; unbind() reverses it by nulling every
 * field and detaching the click listener. A binder can be unbound only once, because the target
 * reference is cleared on the first call and acts as the guard for the next.
 */
package chat.hola.com.app.Activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.LanratoCamera.RippleBackground;

import com.lanrato.app.R;

public class ChatCameraActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); unbind() uses it both to reach the activity's
   * fields and to detect a second call.
   */
  private ChatCameraActivity target;

  /**
   * Kept only so unbind() can detach the click listener; the back button itself is never stored on
   * the activity.
   */
  private View viewBackButton;

  /**
   * Binds against the window's decor view, so the activity must already have called
   * setContentView, or the required lookups below will not find their ids.
   */
  @UiThread
  public ChatCameraActivity_ViewBinding(ChatCameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws IllegalStateException, naming the field in the message, if
   * the id is missing from the source or the found view cannot be cast to the requested type. One
   * bad id therefore aborts binding partway, leaving the earlier fields set.
   */
  @UiThread
  public ChatCameraActivity_ViewBinding(final ChatCameraActivity target, View source) {
    this.target = target;

    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", FrameLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'parent'", RelativeLayout.class);
    target.selectSound = Utils.findRequiredViewAsType(source, R.id.selctsound, "field 'selectSound'", LinearLayout.class);
    target.speedLayout = Utils.findRequiredViewAsType(source, R.id.speedLayout, "field 'speedLayout'", LinearLayout.class);
    target.tvRatio0_1X = Utils.findRequiredViewAsType(source, R.id.tvRatio_01x, "field 'tvRatio0_1X'", TextView.class);
    target.tvRatio0_5X = Utils.findRequiredViewAsType(source, R.id.tvRatio_05X, "field 'tvRatio0_5X'", TextView.class);
    target.tvRatio_1X = Utils.findRequiredViewAsType(source, R.id.tvRatio_1X, "field 'tvRatio_1X'", TextView.class);
    target.tvRatio_2X = Utils.findRequiredViewAsType(source, R.id.tvRatio_2X, "field 'tvRatio_2X'", TextView.class);
    target.tvRatio_3X = Utils.findRequiredViewAsType(source, R.id.tvRatio_3X, "field 'tvRatio_3X'", TextView.class);
    // Bound as a plain View, so no cast is checked for this field.
    target.coverView = Utils.findRequiredView(source, R.id.blackCover, "field 'coverView'");
    target.facingButton = Utils.findRequiredViewAsType(source, R.id.facingButton, "field 'facingButton'", AppCompatImageView.class);
    target.resetZoom = Utils.findRequiredViewAsType(source, R.id.resetZoom, "field 'resetZoom'", AppCompatImageView.class);
    target.flashButton = Utils.findRequiredViewAsType(source, R.id.flashButton, "field 'flashButton'", AppCompatImageView.class);
    target.captureButton = Utils.findRequiredViewAsType(source, R.id.captureButton, "field 'captureButton'", AppCompatImageView.class);
    target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", AppCompatImageView.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.iv_gallery, "field 'ivGallery'", AppCompatImageView.class);
    target.tick = Utils.findRequiredViewAsType(source, R.id.tick, "field 'tick'", AppCompatImageView.class);
    target.selectFilters = Utils.findRequiredViewAsType(source, R.id.selectFilters, "field 'selectFilters'", AppCompatImageView.class);
    target.filtersList = Utils.findRequiredViewAsType(source, R.id.filtersList, "field 'filtersList'", RecyclerView.class);
    target.filtersBottomView = Utils.findRequiredViewAsType(source, R.id.filtersBottomView, "field 'filtersBottomView'", LinearLayout.class);
    target.rippleCaptureButton = Utils.findRequiredViewAsType(source, R.id.rippleCaptureButton, "field 'rippleCaptureButton'", RippleBackground.class);
    target.rlNormalCamera = Utils.findRequiredViewAsType(source, R.id.rlNormalCamera, "field 'rlNormalCamera'", RelativeLayout.class);
    target.rlLiveStream = Utils.findRequiredViewAsType(source, R.id.rlLiveStream, "field 'rlLiveStream'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.llTimer = Utils.findRequiredViewAsType(source, R.id.llTimer, "field 'llTimer'", LinearLayout.class);
    viewBackButton = Utils.findRequiredView(source, R.id.back_button, "method 'back'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap calls back() only once.
    viewBackButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatCameraActivity target = this.target;
    // A second unbind() lands here and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partial failure below leaves the binder
    // marked as unbound.
    this.target = null;

    target.camera = null;
    target.parent = null;
    target.selectSound = null;
    target.speedLayout = null;
    target.tvRatio0_1X = null;
    target.tvRatio0_5X = null;
    target.tvRatio_1X = null;
    target.tvRatio_2X = null;
    target.tvRatio_3X = null;
    target.coverView = null;
    target.facingButton = null;
    target.resetZoom = null;
    target.flashButton = null;
    target.captureButton = null;
    target.cross = null;
    target.ivGallery = null;
    target.tick = null;
    target.selectFilters = null;
    target.filtersList = null;
    target.filtersBottomView = null;
    target.rippleCaptureButton = null;
    target.rlNormalCamera = null;
    target.rlLiveStream = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.llTimer = null;

    // The anonymous listener holds a reference to the activity, so removing it lets the activity
    // be released while the view lives on.
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
