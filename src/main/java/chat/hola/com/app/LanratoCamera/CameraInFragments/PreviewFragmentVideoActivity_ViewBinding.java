/*
 * Binds the video preview activity to its layout: it fills six view fields and attaches click
 * handlers that forward to next, filters, back and updateFiltersVisibility. Everything is looked
 * up in the constructor, and a missing or mistyped id fails immediately. unbind may run only once;
 * it nulls the fields and strips the four listeners, using the views this binding remembered when
 * it attached them.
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

public class PreviewFragmentVideoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null afterwards is the marker for an
   * already-cleared binding.
   */
  private PreviewFragmentVideoActivity target;

  private View ivNextView;

  private View ibFilterView;

  private View backButtonView;

  /**
   * Like the three view fields above, kept only so unbind can take the listener off this view.
   */
  private View selectFiltersView;

  @UiThread
  public PreviewFragmentVideoActivity_ViewBinding(PreviewFragmentVideoActivity target) {
    // The decor view covers the whole window, so this constructor works only after the activity's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewFragmentVideoActivity_ViewBinding(final PreviewFragmentVideoActivity target,
      View source) {
    this.target = target;

    View view;
    // Untyped lookup: any view with this id is accepted, while the following lookups also enforce
    // the class.
    target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
    target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
    target.eT_caption = Utils.findRequiredViewAsType(source, R.id.eT_caption, "field 'eT_caption'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.hbb20.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rvProgressBars = Utils.findRequiredViewAsType(source, R.id.rvProgressBars, "field 'rvProgressBars'", RecyclerView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    // The same local variable is reused for each control, so its value is saved to a field before
    // the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.ivNext, "method 'next'");
    ivNextView = view;
    // Debouncing drops a repeat click that comes before clicks are re-enabled on the main thread,
    // so one double tap calls next only once.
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
    PreviewFragmentVideoActivity target = this.target;
    // Calling unbind twice fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheet = null;
    target.rvFilters = null;
    target.eT_caption = null;
    target.scrollView = null;
    target.rvProgressBars = null;
    target.flContainer = null;

    // Detaching each listener removes the view's path back to the activity through the listener's
    // captured target.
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
