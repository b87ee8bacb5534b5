/*
 * Binds DuetActivity's view fields to the views with matching ids in its layout and wires six of
 * those views to activity methods through click listeners. The one-argument constructor searches
 * from the window's decor view and hands off to the two-argument one, which does all lookups in
 * order. The six clickable views are also kept in this object's private fields, and unbind uses
 * them to detach the listeners. unbind must follow a completed binding and may run only once.
 */
package chat.hola.com.app.LanratoCamera.duet;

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
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;

public class DuetActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the bindings as cleared, so a
     * second unbind throws.
     */
    private DuetActivity target;

    /**
     * These six references exist only so unbind can remove the click listeners; the back button
     * and both zoom buttons have no matching field on the activity.
     */
    private View llTimerView;
    private View llArFiltersView;
    private View ivMuteView;
    private View backButtonView;
    private View ivZoomOutView;
    private View ivZoomInView;

    @UiThread
    public DuetActivity_ViewBinding(DuetActivity target) {
        // The decor view is the root of the whole window, so any id in the activity's inflated
        // layout can be found from it; the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DuetActivity_ViewBinding(final DuetActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from the layout or the view has a
        // different class; the quoted string names the field in that error.
        target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", FrameLayout.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'parent'", FrameLayout.class);
        target.coverView = Utils.findRequiredView(source, R.id.blackCover, "field 'coverView'");
        target.facingButton = Utils.findRequiredViewAsType(source, R.id.facingButton, "field 'facingButton'",
                AppCompatImageView.class);
        target.resetZoom = Utils.findRequiredViewAsType(source, R.id.resetZoom, "field 'resetZoom'",
                AppCompatImageView.class);
        target.flashButton = Utils.findRequiredViewAsType(source, R.id.flashButton, "field 'flashButton'",
                AppCompatImageView.class);
        target.captureButton = Utils.findRequiredViewAsType(source, R.id.captureButton, "field 'captureButton'",
                AppCompatImageView.class);
        target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", AppCompatImageView.class);
        target.tick = Utils.findRequiredViewAsType(source, R.id.tick, "field 'tick'", AppCompatImageView.class);
        target.rippleCaptureButton = Utils.findRequiredViewAsType(source, R.id.rippleCaptureButton,
                "field 'rippleCaptureButton'", RippleBackground.class);
        // llTimer is both a field and a click target, so it is looked up once, cast to
        // LinearLayout for the field, and the same view is kept in llTimerView for unbinding.
        view = Utils.findRequiredView(source, R.id.llTimer, "field 'llTimer' and method 'timerClicked'");
        target.llTimer = Utils.castView(view, R.id.llTimer, "field 'llTimer'", LinearLayout.class);
        llTimerView = view;
        // The debouncing listener lets only the first of several clicks in quick succession reach
        // doClick, so a double tap calls timerClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the final target, which keeps the activity
                // reachable from the view until unbind clears the listener.
                target.timerClicked();
            }
        });
        target.rlCameraControls = Utils.findRequiredViewAsType(source, R.id.rlCameraControls, "field 'rlCameraControls'",
                RelativeLayout.class);
        target.rlTimer = Utils.findRequiredViewAsType(source, R.id.rlTimer, "field 'rlTimer'", RelativeLayout.class);
        target.ivResetZoom = Utils.findRequiredViewAsType(source, R.id.ivResetZoom, "field 'ivResetZoom'",
                AppCompatImageView.class);
        target.rippleTimerButton = Utils.findRequiredViewAsType(source, R.id.rippleTimerButton, "field 'rippleTimerButton'",
                RippleBackground.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.vTabs = Utils.findRequiredView(source, R.id.vTabs, "field 'vTabs'");
        // The layout id is llARFilters while the field is llArFilters; both spellings must stay as
        // they are to match the layout and the activity.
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
        target.exoPlayer = Utils.findRequiredViewAsType(source, R.id.exoPlayer, "field 'exoPlayer'", PlayerView.class);
        // The back button has no activity field, only a click handler, so nothing is cast and just
        // the reference for unbinding is stored.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'back'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The zoom buttons bind only click handlers; zoomOut and zoomIn on the activity get no
        // view argument.
        view = Utils.findRequiredView(source, R.id.ivZoomOut, "method 'zoomOut'");
        ivZoomOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zoomOut();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivZoomIn, "method 'zoomIn'");
        ivZoomInView = view;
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
        DuetActivity target = this.target;
        // Guards against a second call: after the first unbind, target is null and this throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the guard above holds even if a later step
        // throws.
        this.target = null;

        // After these assignments the activity must not read any bound field, because each one is
        // now null.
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
        target.exoPlayer = null;

        // Removing each listener drops the view's reference to the captured activity; skipping
        // this would leave the activity reachable from views that outlive it.
        llTimerView.setOnClickListener(null);
        llTimerView = null;

        llArFiltersView.setOnClickListener(null);
        llArFiltersView = null;

        ivMuteView.setOnClickListener(null);
        ivMuteView = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;

        ivZoomOutView.setOnClickListener(null);
        ivZoomOutView = null;

        ivZoomInView.setOnClickListener(null);
        ivZoomInView = null;
    }
}
