/*
 * Wires a DeeparDuetActivity to its inflated layout. The constructor looks up each required view
 * by id in a root view, stores it in the activity's fields, and attaches click listeners that
 * forward taps to activity methods. Views that carry a listener are also kept in private fields
 * here, so that unbind can detach their listeners later. Construction must happen on the UI thread
 * after the activity's content view exists. Unbind must be called at most once, and afterwards the
 * activity's view fields are null.
 */
package chat.hola.com.app.LanratoCamera.duet;

import android.view.SurfaceView;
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
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;

public class DeeparDuetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private DeeparDuetActivity target;

  /**
   * Views with click handlers are held here only so that unbind can remove their listeners. The
   * activity itself may not keep a field for them.
   */
  private View llTimerView;

  private View llArFiltersView;

  private View ivMuteView;

  private View llBeautifyView;

  private View llARCameraView;

  private View backButtonView;

  private View zoomOutView;

  private View zoomInView;

  @UiThread
  public DeeparDuetActivity_ViewBinding(DeeparDuetActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeeparDuetActivity_ViewBinding(final DeeparDuetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type. The
    // quoted string names the field in that error message.
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", FrameLayout.class);
    // Field and id names differ here (parent comes from R.id.contentFrame), so renaming either
    // side must keep this pairing.
    target.parent = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'parent'", FrameLayout.class);
    target.coverView = Utils.findRequiredView(source, R.id.blackCover, "field 'coverView'");
    target.facingButton = Utils.findRequiredViewAsType(source, R.id.facingButton, "field 'facingButton'", AppCompatImageView.class);
    target.resetZoom = Utils.findRequiredViewAsType(source, R.id.resetZoom, "field 'resetZoom'", AppCompatImageView.class);
    target.flashButton = Utils.findRequiredViewAsType(source, R.id.flashButton, "field 'flashButton'", AppCompatImageView.class);
    target.captureButton = Utils.findRequiredViewAsType(source, R.id.captureButton, "field 'captureButton'", AppCompatImageView.class);
    target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", AppCompatImageView.class);
    target.tick = Utils.findRequiredViewAsType(source, R.id.tick, "field 'tick'", AppCompatImageView.class);
    target.rippleCaptureButton = Utils.findRequiredViewAsType(source, R.id.rippleCaptureButton, "field 'rippleCaptureButton'", RippleBackground.class);
    // A view that is both a field and a click target is looked up once untyped, then cast and
    // stored. The same reference is kept so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.llTimer, "field 'llTimer' and method 'timerClicked'");
    target.llTimer = Utils.castView(view, R.id.llTimer, "field 'llTimer'", LinearLayout.class);
    llTimerView = view;
    // The debouncing listener drops a second tap that arrives before the main thread resets it, so
    // a quick double tap calls timerClicked only once.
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
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vTabs = Utils.findRequiredView(source, R.id.vTabs, "field 'vTabs'");
    view = Utils.findRequiredView(source, R.id.llARFilters, "field 'llArFilters' and method 'updateFiltersVisibility'");
    target.llArFilters = Utils.castView(view, R.id.llARFilters, "field 'llArFilters'", LinearLayout.class);
    llArFiltersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateFiltersVisibility();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMute, "field 'ivMute' and method 'mute'");
    target.ivMute = Utils.castView(view, R.id.ivMute, "field 'ivMute'", AppCompatImageView.class);
    ivMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mute();
      }
    });
    target.tvARCamera = Utils.findRequiredViewAsType(source, R.id.tvARCamera, "field 'tvARCamera'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBeautify, "field 'llBeautify' and method 'beautify'");
    target.llBeautify = Utils.castView(view, R.id.llBeautify, "field 'llBeautify'", LinearLayout.class);
    llBeautifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beautify();
      }
    });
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
    // Another mismatched pairing: arView is filled from R.id.surface, not an id of the same name.
    target.arView = Utils.findRequiredViewAsType(source, R.id.surface, "field 'arView'", SurfaceView.class);
    target.exoPlayer = Utils.findRequiredViewAsType(source, R.id.exoPlayer, "field 'exoPlayer'", PlayerView.class);
    // The back button and both zoom buttons have no activity field. Only their listener is bound,
    // and the view is tracked locally for unbind.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'back'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivZoomOut, "method 'zoomOut'");
    zoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivZoomIn, "method 'zoomIn'");
    zoomInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomIn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the lines below can still null the
    // activity's fields after this binding has let go of it.
    DeeparDuetActivity target = this.target;
    // A null target means unbind already ran. Throwing here makes a double unbind fail at once,
    // instead of calling setOnClickListener on the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields lets the activity drop its references to the old view hierarchy.
    // Activity code must not use these fields after unbind.
    target.camera = null;
    target.parent = null;
    target.coverView = null;
    target.facingButton = null;
    target.resetZoom = null;
    target.flashButton = null;
    target.captureButton = null;
    target.cross = null;
    target.tick = null;
    target.rippleCaptureButton = null;
    target.llTimer = null;
    target.rlCameraControls = null;
    target.rlTimer = null;
    target.ivResetZoom = null;
    target.rippleTimerButton = null;
    target.tabLayout = null;
    target.vTabs = null;
    target.llArFilters = null;
    target.ivMute = null;
    target.tvARCamera = null;
    target.llBeautify = null;
    target.llARCamera = null;
    target.ivBeautify = null;
    target.arView = null;
    target.exoPlayer = null;

    // Detaching each listener removes the anonymous listener objects that hold the activity, so
    // stray clicks after unbind no longer reach its methods.
    llTimerView.setOnClickListener(null);
    llTimerView = null;
    llArFiltersView.setOnClickListener(null);
    llArFiltersView = null;
    ivMuteView.setOnClickListener(null);
    ivMuteView = null;
    llBeautifyView.setOnClickListener(null);
    llBeautifyView = null;
    llARCameraView.setOnClickListener(null);
    llARCameraView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    zoomOutView.setOnClickListener(null);
    zoomOutView = null;
    zoomInView.setOnClickListener(null);
    zoomInView = null;
  }
}
