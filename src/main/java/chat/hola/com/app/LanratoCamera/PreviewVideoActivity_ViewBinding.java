/*
 * Binds PreviewVideoActivity's views for the video preview. The bottom sheet, the filter and
 * progress RecyclerViews, the caption and the scroll view go into activity fields. Clicks on next,
 * the filter button, back and the filter-selection toggle call next(), filters(), back() and
 * updateFiltersVisibility(). Unlike the gallery video binding, no flContainer is looked up.
 * unbind() may be called only once; it nulls the activity's fields and detaches all four
 * listeners.
 */
package chat.hola.com.app.LanratoCamera;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class PreviewVideoActivity_ViewBinding implements Unbinder {
    private PreviewVideoActivity target;

    /**
     * Kept only so unbind() can remove each view's click listener.
     */
    private View viewNext;
    private View viewFilter;
    private View viewBack;
    private View viewSelectFilters;

    @UiThread
    public PreviewVideoActivity_ViewBinding(PreviewVideoActivity target) {
        // The decor view is the lookup root, so binding must follow setContentView or every
        // required view throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewVideoActivity_ViewBinding(final PreviewVideoActivity target, View source) {
        this.target = target;

        View view;
        target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
        target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
        target.eT_caption = Utils.findRequiredViewAsType(source, R.id.eT_caption, "field 'eT_caption'", EditText.class);
        // The scroll view's id is taken from com.hbb20.R rather than the app's R.
        target.scrollView = Utils.findRequiredViewAsType(source, com.hbb20.R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.rvProgressBars = Utils.findRequiredViewAsType(source, R.id.rvProgressBars, "field 'rvProgressBars'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivNext, "method 'next'");
        viewNext = view;
        // The anonymous listener captures the final target parameter, so it keeps the activity
        // reachable until unbind() clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        view = Utils.findRequiredView(source, R.id.ibFilter, "method 'filters'");
        viewFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filters();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_button, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // selectFilters maps to updateFiltersVisibility(), a different handler from the one the
        // ibFilter button above calls.
        view = Utils.findRequiredView(source, R.id.selectFilters, "method 'updateFiltersVisibility'");
        viewSelectFilters = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateFiltersVisibility();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PreviewVideoActivity target = this.target;
        // This guard makes a repeat unbind() fail with IllegalStateException instead of
        // dereferencing the already-null click views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomSheet = null;
        target.rvFilters = null;
        target.eT_caption = null;
        target.scrollView = null;
        target.rvProgressBars = null;

        viewNext.setOnClickListener(null);
        viewNext = null;
        viewFilter.setOnClickListener(null);
        viewFilter = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSelectFilters.setOnClickListener(null);
        viewSelectFilters = null;
    }
}
