/*
 * Binds PreviewGalleryVideoActivity's views into its fields: the bottom sheet, the filter and
 * progress RecyclerViews, the caption, the scroll view and the container. It also routes four
 * clicks (next, the filter button, back and the filter-selection toggle) to the matching activity
 * methods. Every click goes through a DebouncingOnClickListener, which drops a repeat tap that
 * arrives before the first one has been handled. The view fields here keep the click views so that
 * unbind() can detach their listeners. unbind() may run once and leaves the activity's bound
 * fields null.
 */
package chat.hola.com.app.LanratoCamera;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class PreviewGalleryVideoActivity_ViewBinding implements Unbinder {
    private PreviewGalleryVideoActivity target;

    /**
     * The clicked views are held only so their listeners can be cleared in unbind(); the activity
     * itself has no field for them.
     */
    private View viewNext;
    private View viewFilter;
    private View viewBack;
    private View viewSelectFilters;

    @UiThread
    public PreviewGalleryVideoActivity_ViewBinding(PreviewGalleryVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewGalleryVideoActivity_ViewBinding(final PreviewGalleryVideoActivity target,
            View source) {
        this.target = target;

        View view;
        // bottomSheet is stored as a plain View, so no cast is done. Each required lookup throws
        // IllegalStateException naming the field when the id is absent from source.
        target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
        target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
        target.eT_caption = Utils.findRequiredViewAsType(source, R.id.eT_caption, "field 'eT_caption'", EditText.class);
        // The id constant comes from com.hbb20.R rather than the app's R, so the layout's scroll
        // view must carry the id that this constant resolves to.
        target.scrollView = Utils.findRequiredViewAsType(source, com.hbb20.R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.rvProgressBars = Utils.findRequiredViewAsType(source, R.id.rvProgressBars, "field 'rvProgressBars'", RecyclerView.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
        // The local view is reused for every click target. The field assignment right after each
        // lookup is what keeps that view reachable for unbind().
        view = Utils.findRequiredView(source, R.id.ivNext, "method 'next'");
        viewNext = view;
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
        PreviewGalleryVideoActivity target = this.target;
        // A second call finds target already null and throws, because the reference is cleared
        // before any other field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomSheet = null;
        target.rvFilters = null;
        target.eT_caption = null;
        target.scrollView = null;
        target.rvProgressBars = null;
        target.flContainer = null;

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
