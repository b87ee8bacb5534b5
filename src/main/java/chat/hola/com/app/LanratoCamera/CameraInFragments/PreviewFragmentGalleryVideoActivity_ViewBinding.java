/*
 * Ties the gallery-video preview activity to its layout: six views are stored in the activity's
 * fields, and four controls get click handlers that call next, filters, back and
 * updateFiltersVisibility. The constructor binds everything at once. unbind, allowed only once,
 * clears the fields and removes all four listeners, which is why each clicked view is also kept in
 * a field of this binding.
 */
package chat.hola.com.app.LanratoCamera.CameraInFragments;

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

public class PreviewFragmentGalleryVideoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; once unbind has run it is null, and that null is what the double-unbind
   * check tests.
   */
  private PreviewFragmentGalleryVideoActivity target;

  private View ivNextView;

  private View ibFilterView;

  private View backButtonView;

  private View selectFiltersView;

  @UiThread
  public PreviewFragmentGalleryVideoActivity_ViewBinding(PreviewFragmentGalleryVideoActivity target) {
    // Uses the window's decor view as the root to search, so the layout must already be set on the
    // window or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewFragmentGalleryVideoActivity_ViewBinding(
      final PreviewFragmentGalleryVideoActivity target, View source) {
    this.target = target;

    View view;
    // bottomSheet is fetched untyped, so any view with this id satisfies it; the other lookups
    // also check the class.
    target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
    target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
    target.eT_caption = Utils.findRequiredViewAsType(source, R.id.eT_caption, "field 'eT_caption'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.hbb20.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rvProgressBars = Utils.findRequiredViewAsType(source, R.id.rvProgressBars, "field 'rvProgressBars'", RecyclerView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    // The local view variable is reused for each clickable control, so each result is stored in
    // its own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ivNext, "method 'next'");
    ivNextView = view;
    // Debounced: a second tap arriving before clicks are re-enabled on the main thread is dropped,
    // so next is not called twice for one double tap.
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
    PreviewFragmentGalleryVideoActivity target = this.target;
    // Throws if unbind already ran, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheet = null;
    target.rvFilters = null;
    target.eT_caption = null;
    target.scrollView = null;
    target.rvProgressBars = null;
    target.flContainer = null;

    // Each listener captures the activity, so removing it from its view releases that reference
    // along with the stored view.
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
