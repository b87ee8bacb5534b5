/*
 * Finds every view the camera activity uses inside a root view, stores each one in the activity's
 * fields, and wires click handlers that call the activity's action methods. Every lookup is
 * required: a missing id or a widget of the wrong type fails during construction, with a message
 * that names the field or method. Each clickable view is also kept in a private field of its own,
 * so unbind can detach its listener after the activity's fields are cleared. Binding happens once,
 * in the constructor on the UI thread. unbind then nulls everything and may run only once.
 */
package chat.hola.com.app.LanratoCamera.deepar;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.google.android.material.tabs.TabLayout;

public class DeeparFiltersTabCameraActivity_ViewBinding implements Unbinder {
  /**
   * This holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private DeeparFiltersTabCameraActivity target;

  /**
   * The *View fields hold the clicked views apart from the target's fields, so unbind can still
   * remove listeners after it has nulled the target's references.
   */
  private View btnSnapView;

  private View btnLiveStreamView;

  private View llMuteView;

  private View llTimerView;

  private View ivZoomInView;

  private View ivZoomOutView;

  private View llArFiltersView;

  private View llBeautifyView;

  private View llARCameraView;

  private View backButtonView;

  private View ibCloseView;

  @UiThread
  public DeeparFiltersTabCameraActivity_ViewBinding(DeeparFiltersTabCameraActivity target) {
    // The one-argument form searches the whole window decor view, so the activity's content view
    // must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeeparFiltersTabCameraActivity_ViewBinding(final DeeparFiltersTabCameraActivity target,
      View source) {
    this.target = target;

    // This local is reused for each clickable view: it is found once untyped to attach the
    // listener, then cast for the target's field.
    View view;
    // The description string ends up in the failure message, so a missing id names the field it
    // was meant for.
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
    // coverView and vTabs are taken as plain View, so any widget type is accepted for those ids.
    target.coverView = Utils.findRequiredView(source, R.id.blackCover, "field 'coverView'");
    target.facingButton = Utils.findRequiredViewAsType(source, R.id.facingButton, "field 'facingButton'", AppCompatImageView.class);
    target.resetZoom = Utils.findRequiredViewAsType(source, R.id.resetZoom, "field 'resetZoom'", AppCompatImageView.class);
    target.flashButton = Utils.findRequiredViewAsType(source, R.id.flashButton, "field 'flashButton'", AppCompatImageView.class);
    target.captureButton = Utils.findRequiredViewAsType(source, R.id.captureButton, "field 'captureButton'", AppCompatImageView.class);
    target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", AppCompatImageView.class);
    target.tick = Utils.findRequiredViewAsType(source, R.id.tick, "field 'tick'", AppCompatImageView.class);
    target.rippleCaptureButton = Utils.findRequiredViewAsType(source, R.id.rippleCaptureButton, "field 'rippleCaptureButton'", RippleBackground.class);
    target.rlNormalCamera = Utils.findRequiredViewAsType(source, R.id.rlNormalCamera, "field 'rlNormalCamera'", RelativeLayout.class);
    target.rlLiveStream = Utils.findRequiredViewAsType(source, R.id.rlLiveStream, "field 'rlLiveStream'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    // The description names both the field and the click method, because this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.btnSnap, "field 'btnSnap' and method 'snap'");
    target.btnSnap = Utils.castView(view, R.id.btnSnap, "field 'btnSnap'", ImageButton.class);
    btnSnapView = view;
    // The debouncing listener ignores further clicks on any debounced view until its posted reset
    // runs on the main thread, so a quick double tap calls snap once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.snap();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLiveStream, "field 'btnLiveStream' and method 'liveStream'");
    target.btnLiveStream = Utils.castView(view, R.id.btnLiveStream, "field 'btnLiveStream'", Button.class);
    btnLiveStreamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liveStream();
      }
    });
    // The mute row calls mute on click, while its icon and label, bound just below, are plain
    // fields with no listener.
    view = Utils.findRequiredView(source, R.id.llMute, "field 'llMute' and method 'mute'");
    target.llMute = Utils.castView(view, R.id.llMute, "field 'llMute'", LinearLayout.class);
    llMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mute();
      }
    });
    target.ivMute = Utils.findRequiredViewAsType(source, R.id.ivMute, "field 'ivMute'", AppCompatImageView.class);
    target.tvMute = Utils.findRequiredViewAsType(source, R.id.tvMute, "field 'tvMute'", TextView.class);
    // Taps on the timer row go to timerClicked, and rlTimer and rippleTimerButton below are bound
    // as fields only.
    view = Utils.findRequiredView(source, R.id.llTimer, "field 'llTimer' and method 'timerClicked'");
    target.llTimer = Utils.castView(view, R.id.llTimer, "field 'llTimer'", LinearLayout.class);
    llTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timerClicked();
      }
    });
    target.rlCameraControls = Utils.findRequiredViewAsType(source, R.id.rlCameraControls, "field 'rlCameraControls'", RelativeLayout.class);
    target.rlTimer = Utils.findRequiredViewAsType(source, R.id.rlTimer, "field 'rlTimer'", RelativeLayout.class);
    target.ivResetZoom = Utils.findRequiredViewAsType(source, R.id.ivResetZoom, "field 'ivResetZoom'", AppCompatImageView.class);
    target.rippleTimerButton = Utils.findRequiredViewAsType(source, R.id.rippleTimerButton, "field 'rippleTimerButton'", RippleBackground.class);
    // The zoom-in and zoom-out views each call their own method, while ivResetZoom above and
    // resetZoom are bound without listeners here.
    view = Utils.findRequiredView(source, R.id.ivZoomIn, "field 'ivZoomIn' and method 'zoomIn'");
    target.ivZoomIn = Utils.castView(view, R.id.ivZoomIn, "field 'ivZoomIn'", AppCompatImageView.class);
    ivZoomInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivZoomOut, "field 'ivZoomOut' and method 'zoomOut'");
    target.ivZoomOut = Utils.castView(view, R.id.ivZoomOut, "field 'ivZoomOut'", AppCompatImageView.class);
    ivZoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomOut();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vTabs = Utils.findRequiredView(source, R.id.vTabs, "field 'vTabs'");
    target.tvARCamera = Utils.findRequiredViewAsType(source, R.id.tvARCamera, "field 'tvARCamera'", TextView.class);
    // The field name differs in case from the id llARFilters; the lookup goes by the id.
    view = Utils.findRequiredView(source, R.id.llARFilters, "field 'llArFilters' and method 'updateFiltersVisibility'");
    target.llArFilters = Utils.castView(view, R.id.llARFilters, "field 'llArFilters'", LinearLayout.class);
    llArFiltersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateFiltersVisibility();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBeautify, "field 'llBeautify' and method 'beautify'");
    target.llBeautify = Utils.castView(view, R.id.llBeautify, "field 'llBeautify'", LinearLayout.class);
    llBeautifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beautify();
      }
    });
    // Tapping this row calls switchARCamera; tvARCamera and ivBeautify are bound as fields only.
    view = Utils.findRequiredView(source, R.id.llARCamera, "field 'llARCamera' and method 'switchARCamera'");
    target.llARCamera = Utils.castView(view, R.id.llARCamera, "field 'llARCamera'", LinearLayout.class);
    llARCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchARCamera();
      }
    });
    target.ivBeautify = Utils.findRequiredViewAsType(source, R.id.ivBeautify, "field 'ivBeautify'", AppCompatImageView.class);
    // The AR output surface is looked up by the id surface and must be a SurfaceView.
    target.arView = Utils.findRequiredViewAsType(source, R.id.surface, "field 'arView'", SurfaceView.class);
    // back_button and ibCLose get no field on the target. They are kept here only so their
    // listeners can be removed, and both call back, so either control closes the screen the same
    // way.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'back'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibCLose, "method 'back'");
    ibCloseView = view;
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
    DeeparFiltersTabCameraActivity target = this.target;
    // A second call throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding counts as cleared from this point.
    this.target = null;

    // Nulling the fields lets the views be collected with the layout, and any later use of them
    // shows up as a null reference.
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
    target.tick = null;
    target.rippleCaptureButton = null;
    target.rlNormalCamera = null;
    target.rlLiveStream = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.btnSnap = null;
    target.btnLiveStream = null;
    target.llMute = null;
    target.ivMute = null;
    target.tvMute = null;
    target.llTimer = null;
    target.rlCameraControls = null;
    target.rlTimer = null;
    target.ivResetZoom = null;
    target.rippleTimerButton = null;
    target.ivZoomIn = null;
    target.ivZoomOut = null;
    target.tabLayout = null;
    target.vTabs = null;
    target.tvARCamera = null;
    target.llArFilters = null;
    target.llBeautify = null;
    target.llARCamera = null;
    target.ivBeautify = null;
    target.arView = null;

    // Listeners are removed too, because each anonymous listener holds the activity and would keep
    // it reachable from the views.
    btnSnapView.setOnClickListener(null);
    btnSnapView = null;
    btnLiveStreamView.setOnClickListener(null);
    btnLiveStreamView = null;
    llMuteView.setOnClickListener(null);
    llMuteView = null;
    llTimerView.setOnClickListener(null);
    llTimerView = null;
    ivZoomInView.setOnClickListener(null);
    ivZoomInView = null;
    ivZoomOutView.setOnClickListener(null);
    ivZoomOutView = null;
    llArFiltersView.setOnClickListener(null);
    llArFiltersView = null;
    llBeautifyView.setOnClickListener(null);
    llBeautifyView = null;
    llARCameraView.setOnClickListener(null);
    llARCameraView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    ibCloseView.setOnClickListener(null);
    ibCloseView = null;
  }
}
