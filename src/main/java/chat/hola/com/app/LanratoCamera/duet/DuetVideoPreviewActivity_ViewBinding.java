/*
 * Binds DuetVideoPreviewActivity's four view fields and four click handlers in the same way,
 * through the window's decor view. None of the clickable views is also a field, so each is kept
 * here only so unbind can detach its listener. unbind clears the fields and listeners and throws
 * if it is called again.
 */
package chat.hola.com.app.LanratoCamera.duet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class DuetVideoPreviewActivity_ViewBinding implements Unbinder {
    private DuetVideoPreviewActivity target;

    private View ivNextView;
    private View ibFilterView;
    private View backButtonView;
    private View selectFiltersView;

    @UiThread
    public DuetVideoPreviewActivity_ViewBinding(DuetVideoPreviewActivity target) {
        // The layout must be set before this runs, since lookups start from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DuetVideoPreviewActivity_ViewBinding(final DuetVideoPreviewActivity target, View source) {
        this.target = target;

        View view;
        // bottomSheet and swipeFilterView are kept as plain View, so no class check is made for
        // them, unlike the two RecyclerView fields.
        target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
        target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
        target.rvProgressBars = Utils.findRequiredViewAsType(source, R.id.rvProgressBars, "field 'rvProgressBars'", RecyclerView.class);
        target.swipeFilterView = Utils.findRequiredView(source, R.id.swipe_for_filter_video, "field 'swipeFilterView'");
        // The next, filters, back and selectFilters views exist in the layout only as click
        // targets, and each listener calls a no-argument activity method.
        view = Utils.findRequiredView(source, R.id.ivNext, "method 'next'");
        ivNextView = view;
        // Debouncing lets only the first of rapid repeated taps on next run, so a double tap does
        // not call next twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        view = Utils.findRequiredView(source, R.id.ibFilter, "method 'filters'");
        ibFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filters();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_button, "method 'back'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // selectFilters calls the same updateFiltersVisibility method name that the camera screen
        // binds to its filter toggle.
        view = Utils.findRequiredView(source, R.id.selectFilters, "method 'updateFiltersVisibility'");
        selectFiltersView = view;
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
        DuetVideoPreviewActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomSheet = null;
        target.rvFilters = null;
        target.rvProgressBars = null;
        target.swipeFilterView = null;

        // Each listener holds the activity through the captured target, so clearing it breaks that
        // link once the screen's bindings are dropped.
        ivNextView.setOnClickListener(null);
        ivNextView = null;

        ibFilterView.setOnClickListener(null);
        ibFilterView = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;

        selectFiltersView.setOnClickListener(null);
        selectFiltersView = null;
    }
}
