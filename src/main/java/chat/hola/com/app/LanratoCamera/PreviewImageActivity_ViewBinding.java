/*
 * Connects PreviewImageActivity to its layout. The constructor looks up the caption and edit
 * containers, the filter and tools icons, the filter lists, a CustomGPUImageView, and a
 * RangeSeekBar panel with its cancel, done and min/median/max labels, and stores each in the
 * activity's fields. The filter icon, the tools icon and ivNext forward debounced clicks to
 * filterIconClick(), toolsIconClick() and next(). Lookups run in source order, so the first
 * missing or mistyped id stops binding with an exception and the later fields stay unset.
 */
package chat.hola.com.app.LanratoCamera;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.LanratoCamera.CameraInFragments.Filters.CustomGPUImageView;
import chat.hola.com.app.LanratoCamera.CameraInFragments.Filters.HelperClasses.RangeSeekBar;

import com.lanrato.app.R;

public class PreviewImageActivity_ViewBinding implements Unbinder {
    private PreviewImageActivity target;

    /**
     * These hold the click targets so unbind() can detach their listeners. viewFilterIcon and
     * viewToolsIcon are the same objects as the activity's iV_filter and iV_tools.
     */
    private View viewFilterIcon;
    private View viewToolsIcon;
    private View viewNext;

    @UiThread
    public PreviewImageActivity_ViewBinding(PreviewImageActivity target) {
        // Binding against the decor view requires setContentView to have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewImageActivity_ViewBinding(final PreviewImageActivity target, View source) {
        this.target = target;

        View view;
        target.eT_caption = Utils.findRequiredViewAsType(source, R.id.eT_caption, "field 'eT_caption'", EditText.class);
        target.rL_caption = Utils.findRequiredViewAsType(source, R.id.rL_caption, "field 'rL_caption'", RelativeLayout.class);
        target.rL_edit = Utils.findRequiredViewAsType(source, R.id.rL_edit, "field 'rL_edit'", RelativeLayout.class);
        // iV_filter is both a field and a click target, so the view is found once without a type
        // and castView then checks that it is an ImageView. A different widget type under that id
        // throws instead of being stored.
        view = Utils.findRequiredView(source, R.id.iV_filter, "field 'iV_filter' and method 'filterIconClick'");
        target.iV_filter = Utils.castView(view, R.id.iV_filter, "field 'iV_filter'", ImageView.class);
        viewFilterIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterIconClick();
            }
        });
        // Same two-step lookup as the filter icon, so the iV_tools field and the toolsIconClick()
        // handler share one view.
        view = Utils.findRequiredView(source, R.id.iV_tools, "field 'iV_tools' and method 'toolsIconClick'");
        target.iV_tools = Utils.castView(view, R.id.iV_tools, "field 'iV_tools'", ImageView.class);
        viewToolsIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toolsIconClick();
            }
        });
        target.mainFiltersView = Utils.findRequiredViewAsType(source, R.id.mainFiltersView, "field 'mainFiltersView'", NestedScrollView.class);
        target.ll_filters = Utils.findRequiredViewAsType(source, R.id.ll_filters, "field 'll_filters'", LinearLayout.class);
        target.ll_tools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'll_tools'", LinearLayout.class);
        // The field dummyIv is bound from the layout id dummy. The description string uses the
        // field name, so error messages mention dummyIv.
        target.dummyIv = Utils.findRequiredViewAsType(source, R.id.dummy, "field 'dummyIv'", CustomGPUImageView.class);
        target.rlSeekBar = Utils.findRequiredViewAsType(source, R.id.rl_seekbar_filter_image, "field 'rlSeekBar'", RelativeLayout.class);
        // The view under this id must be the project's RangeSeekBar; the cast fails for any other
        // class.
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.sb_filters_filter_image, "field 'seekBar'", RangeSeekBar.class);
        target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel_filter_image, "field 'llCancel'", LinearLayout.class);
        target.llDone = Utils.findRequiredViewAsType(source, R.id.ll_done_filter_image, "field 'llDone'", LinearLayout.class);
        target.llCancelDone = Utils.findRequiredViewAsType(source, R.id.ll_cancel_done_filter_image, "field 'llCancelDone'", LinearLayout.class);
        target.tvRangeMin = Utils.findRequiredViewAsType(source, R.id.tvRangeMin, "field 'tvRangeMin'", AppCompatTextView.class);
        target.tvRangeMax = Utils.findRequiredViewAsType(source, R.id.tvRangeMax, "field 'tvRangeMax'", AppCompatTextView.class);
        target.tvRangeMedian = Utils.findRequiredViewAsType(source, R.id.tvRangeMedian, "field 'tvRangeMedian'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ivNext, "method 'next'");
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PreviewImageActivity target = this.target;
        // Throws on a second call because target is cleared before the fields are. The local copy
        // keeps the activity reachable for the rest of this method.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eT_caption = null;
        target.rL_caption = null;
        target.rL_edit = null;
        target.iV_filter = null;
        target.iV_tools = null;
        target.mainFiltersView = null;
        target.ll_filters = null;
        target.ll_tools = null;
        target.dummyIv = null;
        target.rlSeekBar = null;
        target.seekBar = null;
        target.llCancel = null;
        target.llDone = null;
        target.llCancelDone = null;
        target.tvRangeMin = null;
        target.tvRangeMax = null;
        target.tvRangeMedian = null;

        // Listeners are detached after the activity's fields are nulled. That order works because
        // the click views are held by this object, not by the activity.
        viewFilterIcon.setOnClickListener(null);
        viewFilterIcon = null;
        viewToolsIcon.setOnClickListener(null);
        viewToolsIcon = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
