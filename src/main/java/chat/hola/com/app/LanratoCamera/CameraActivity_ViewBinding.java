/*
 * Connects a CameraActivity to the views of its layout. The constructor looks up each view by
 * resource id and casts it to the type of the activity field it fills. For eight of these views it
 * also attaches a click listener that calls an activity method. Lookup and cast fail fast, so a
 * layout that lacks an id or uses another widget type stops construction with an exception naming
 * the expected member. References to the clickable views are kept here so unbind can detach their
 * listeners and clear every field, after which the binding cannot be used again.
 */
package chat.hola.com.app.LanratoCamera;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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

import com.lanrato.app.R;

public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. Unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private CameraActivity target;

  /**
   * Kept only so unbind can remove the gallery click listener; each view* field below does the
   * same for its own listener.
   */
  private View viewIvGallery;

  private View viewBtnSnap;

  private View viewBtnLiveStream;

  private View viewLlTimer;

  private View viewIvZoomIn;

  private View viewIvZoomOut;

  private View viewBackButton;

  private View viewIbClose;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or every required lookup fails.
   */
  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call back into the
   * activity on each click.
   */
  @UiThread
  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source holds no view with this id; the quoted text only feeds
    // that error message, naming the member the view was meant for.
    view = Utils.findRequiredView(source, R.id.camera, "field 'camera'");
    // castView throws when the found view is not a FrameLayout, so a changed widget type in the
    // layout surfaces at bind time.
    target.camera = Utils.castView(view, R.id.camera, "field 'camera'", FrameLayout.class);
    // The id and the field name differ here: contentFrame fills parent, and an error would report
    // 'parent'.
    view = Utils.findRequiredView(source, R.id.contentFrame, "field 'parent'");
    target.parent = Utils.castView(view, R.id.contentFrame, "field 'parent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.selctsound, "field 'selectSound'");
    target.selectSound = Utils.castView(view, R.id.selctsound, "field 'selectSound'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvselectsound, "field 'tvSelectSound'");
    target.tvSelectSound = Utils.castView(view, R.id.tvselectsound, "field 'tvSelectSound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.speedLayout, "field 'speedLayout'");
    target.speedLayout = Utils.castView(view, R.id.speedLayout, "field 'speedLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRatio_01x, "field 'tvRatio0_1X'");
    target.tvRatio0_1X = Utils.castView(view, R.id.tvRatio_01x, "field 'tvRatio0_1X'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRatio_05X, "field 'tvRatio0_5X'");
    target.tvRatio0_5X = Utils.castView(view, R.id.tvRatio_05X, "field 'tvRatio0_5X'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRatio_1X, "field 'tvRatio_1X'");
    target.tvRatio_1X = Utils.castView(view, R.id.tvRatio_1X, "field 'tvRatio_1X'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRatio_2X, "field 'tvRatio_2X'");
    target.tvRatio_2X = Utils.castView(view, R.id.tvRatio_2X, "field 'tvRatio_2X'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRatio_3X, "field 'tvRatio_3X'");
    target.tvRatio_3X = Utils.castView(view, R.id.tvRatio_3X, "field 'tvRatio_3X'", TextView.class);
    // blackCover is stored as a plain View, so no cast is done and any widget type is accepted.
    view = Utils.findRequiredView(source, R.id.blackCover, "field 'coverView'");
    target.coverView = view;
    view = Utils.findRequiredView(source, R.id.facingButton, "field 'facingButton'");
    target.facingButton = Utils.castView(view, R.id.facingButton, "field 'facingButton'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.resetZoom, "field 'resetZoom'");
    target.resetZoom = Utils.castView(view, R.id.resetZoom, "field 'resetZoom'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.flashButton, "field 'flashButton'");
    target.flashButton = Utils.castView(view, R.id.flashButton, "field 'flashButton'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.captureButton, "field 'captureButton'");
    target.captureButton = Utils.castView(view, R.id.captureButton, "field 'captureButton'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.cross, "field 'cross'");
    target.cross = Utils.castView(view, R.id.cross, "field 'cross'", AppCompatImageView.class);
    // The description names both the field and the click method, since this one view fills
    // ivGallery and also triggers openGallery.
    view = Utils.findRequiredView(source, R.id.iv_gallery, "field 'ivGallery' and method 'openGallery'");
    target.ivGallery = Utils.castView(view, R.id.iv_gallery, "field 'ivGallery'", AppCompatImageView.class);
    viewIvGallery = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners. After any
    // click, other debounced clicks in this binding are ignored until the main thread re-enables
    // the flag, so a fast double tap calls openGallery once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.tick, "field 'tick'");
    target.tick = Utils.castView(view, R.id.tick, "field 'tick'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.selectFilters, "field 'selectFilters'");
    target.selectFilters = Utils.castView(view, R.id.selectFilters, "field 'selectFilters'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.filtersList, "field 'filtersList'");
    target.filtersList = Utils.castView(view, R.id.filtersList, "field 'filtersList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.filtersBottomView, "field 'filtersBottomView'");
    target.filtersBottomView = Utils.castView(view, R.id.filtersBottomView, "field 'filtersBottomView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rippleCaptureButton, "field 'rippleCaptureButton'");
    target.rippleCaptureButton = Utils.castView(view, R.id.rippleCaptureButton, "field 'rippleCaptureButton'", RippleBackground.class);
    view = Utils.findRequiredView(source, R.id.rlNormalCamera, "field 'rlNormalCamera'");
    target.rlNormalCamera = Utils.castView(view, R.id.rlNormalCamera, "field 'rlNormalCamera'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlLiveStream, "field 'rlLiveStream'");
    target.rlLiveStream = Utils.castView(view, R.id.rlLiveStream, "field 'rlLiveStream'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = Utils.castView(view, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSnap, "field 'btnSnap' and method 'snap'");
    // The cast accepts ImageButton or any subclass of it, so the layout must declare at least that
    // type for btnSnap.
    target.btnSnap = Utils.castView(view, R.id.btnSnap, "field 'btnSnap'", ImageButton.class);
    viewBtnSnap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.snap();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLiveStreamCover, "field 'ivLiveStreamCover'");
    target.ivLiveStreamCover = Utils.castView(view, R.id.ivLiveStreamCover, "field 'ivLiveStreamCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnLiveStream, "field 'btnLiveStream' and method 'liveStream'");
    target.btnLiveStream = Utils.castView(view, R.id.btnLiveStream, "field 'btnLiveStream'", Button.class);
    viewBtnLiveStream = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liveStream();
      }
    });
    // The whole LinearLayout acts as the click target for timerClicked, not a single child view.
    view = Utils.findRequiredView(source, R.id.llTimer, "field 'llTimer' and method 'timerClicked'");
    target.llTimer = Utils.castView(view, R.id.llTimer, "field 'llTimer'", LinearLayout.class);
    viewLlTimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCameraControls, "field 'rlCameraControls'");
    target.rlCameraControls = Utils.castView(view, R.id.rlCameraControls, "field 'rlCameraControls'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlTimer, "field 'rlTimer'");
    target.rlTimer = Utils.castView(view, R.id.rlTimer, "field 'rlTimer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivResetZoom, "field 'ivResetZoom'");
    target.ivResetZoom = Utils.castView(view, R.id.ivResetZoom, "field 'ivResetZoom'", AppCompatImageView.class);
    // Zoom in and zoom out each get their own listener. ivResetZoom just above is bound as a field
    // only and has no click handler here.
    view = Utils.findRequiredView(source, R.id.ivZoomIn, "field 'ivZoomIn' and method 'zoomIn'");
    target.ivZoomIn = Utils.castView(view, R.id.ivZoomIn, "field 'ivZoomIn'", AppCompatImageView.class);
    viewIvZoomIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivZoomOut, "field 'ivZoomOut' and method 'zoomOut'");
    target.ivZoomOut = Utils.castView(view, R.id.ivZoomOut, "field 'ivZoomOut'", AppCompatImageView.class);
    viewIvZoomOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.rippleTimerButton, "field 'rippleTimerButton'");
    target.rippleTimerButton = Utils.castView(view, R.id.rippleTimerButton, "field 'rippleTimerButton'", RippleBackground.class);
    // back_button is bound for its click only; the activity gets no field for it, just the
    // listener calling back().
    view = Utils.findRequiredView(source, R.id.back_button, "method 'back'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // ibCLose also calls back(), so both close controls behave the same, and each keeps its own
    // view reference for unbind.
    view = Utils.findRequiredView(source, R.id.ibCLose, "method 'back'");
    viewIbClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching
    // listeners on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding no longer holds the activity whatever
    // happens below.
    this.target = null;

    // Nulls every view field the constructor assigned, so the activity stops referencing the
    // layout. back_button and ibCLose have no field and so are absent here.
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
    target.btnSnap = null;
    target.ivLiveStreamCover = null;
    target.btnLiveStream = null;
    target.llTimer = null;
    target.rlCameraControls = null;
    target.rlTimer = null;
    target.ivResetZoom = null;
    target.ivZoomIn = null;
    target.ivZoomOut = null;
    target.rippleTimerButton = null;

    // Removing each listener matters because the listeners capture the activity. Left in place,
    // they would keep the activity reachable from any view that outlives the binding.
    viewIvGallery.setOnClickListener(null);
    viewIvGallery = null;
    viewBtnSnap.setOnClickListener(null);
    viewBtnSnap = null;
    viewBtnLiveStream.setOnClickListener(null);
    viewBtnLiveStream = null;
    viewLlTimer.setOnClickListener(null);
    viewLlTimer = null;
    viewIvZoomIn.setOnClickListener(null);
    viewIvZoomIn = null;
    viewIvZoomOut.setOnClickListener(null);
    viewIvZoomOut = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewIbClose.setOnClickListener(null);
    viewIbClose = null;
  }
}
