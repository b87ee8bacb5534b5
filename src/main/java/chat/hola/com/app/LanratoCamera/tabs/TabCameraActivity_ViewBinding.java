/*
 * Binds TabCameraActivity's view fields to views found by id under a root view, and wires click
 * handlers to the activity's methods; unbind later reverses both. Each lookup is required: a
 * missing id or a view of the wrong class fails, and the quoted description names the field or
 * method involved. Views that get a listener are also kept in private fields of this class, and
 * those references are what unbind uses to detach the listeners. unbind may run only once, because
 * the target reference doubles as the "still bound" flag.
 */
package chat.hola.com.app.LanratoCamera.tabs;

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

public class TabCameraActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, and a null value means the
     * bindings are cleared.
     */
    private TabCameraActivity target;

    /**
     * Held only so unbind can remove their listeners. For back_button and ibCLose these are the
     * only references, since the target has no field for them.
     */
    private View btnSnapView;
    private View btnLiveStreamView;
    private View llTimerView;
    private View ivZoomInView;
    private View ivZoomOutView;
    private View llArFiltersView;
    private View backButtonView;
    private View ibCloseView;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * window. The layout must already be in place, or the required lookups fail.
     */
    @UiThread
    public TabCameraActivity_ViewBinding(TabCameraActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TabCameraActivity_ViewBinding(final TabCameraActivity target, View source) {
        this.target = target;

        // Reused scratch reference for each view that needs both a field and a click listener.
        View view;
        // findRequiredViewAsType both locates the view and checks that it is of the given class.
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
        // coverView and vTabs are bound as plain View, so no type check applies to them.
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
        // Lookup and cast are split here so the same view object can also receive the listener.
        // The description mentions both the field and snap so a failure names both.
        view = Utils.findRequiredView(source, R.id.btnSnap, "field 'btnSnap' and method 'snap'");
        target.btnSnap = Utils.castView(view, R.id.btnSnap, "field 'btnSnap'", ImageButton.class);
        btnSnapView = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending, so a fast double tap runs snap once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.snap();
            }
        });
        // Same pattern as btnSnap: a Button field plus a listener that calls liveStream.
        view = Utils.findRequiredView(source, R.id.btnLiveStream, "field 'btnLiveStream' and method 'liveStream'");
        target.btnLiveStream = Utils.castView(view, R.id.btnLiveStream, "field 'btnLiveStream'", Button.class);
        btnLiveStreamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.liveStream();
            }
        });
        // Tapping the timer row calls timerClicked. The related rlTimer and rippleTimerButton are
        // bound below without listeners.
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
        // ivZoomIn and ivZoomOut each get their own handler, zoomIn and zoomOut.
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
        // The id is llARFilters while the field is llArFilters. Clicks on it call
        // updateFiltersVisibility.
        view = Utils.findRequiredView(source, R.id.llARFilters, "field 'llArFilters' and method 'updateFiltersVisibility'");
        target.llArFilters = Utils.castView(view, R.id.llARFilters, "field 'llArFilters'", LinearLayout.class);
        llArFiltersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateFiltersVisibility();
            }
        });
        // Bound only for its click handler. No target field receives this view.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'back'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // A second control that also calls back, so both close controls behave the same way.
        view = Utils.findRequiredView(source, R.id.ibCLose, "method 'back'");
        ibCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TabCameraActivity target = this.target;
        // A second call throws instead of passing silently, because target is already null after
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so even if a later step throws, the bindings count
        // as cleared.
        this.target = null;

        // Drops each view reference held by the activity, so these fields are null after unbind.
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
        target.llTimer = null;
        target.rlCameraControls = null;
        target.rlTimer = null;
        target.ivResetZoom = null;
        target.rippleTimerButton = null;
        target.ivZoomIn = null;
        target.ivZoomOut = null;
        target.tabLayout = null;
        target.vTabs = null;
        target.llArFilters = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbind. It relies on the constructor having set all eight view fields.
        btnSnapView.setOnClickListener(null);
        btnSnapView = null;
        btnLiveStreamView.setOnClickListener(null);
        btnLiveStreamView = null;
        llTimerView.setOnClickListener(null);
        llTimerView = null;
        ivZoomInView.setOnClickListener(null);
        ivZoomInView = null;
        ivZoomOutView.setOnClickListener(null);
        ivZoomOutView = null;
        llArFiltersView.setOnClickListener(null);
        llArFiltersView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        ibCloseView.setOnClickListener(null);
        ibCloseView = null;
    }
}
