/*
 * Binds the DubCategoryActivity's toolbar, category list, title, tab strip and pager to views
 * looked up by id, and routes taps on the back icon to its backpress method. The constructor fills
 * the activity's fields, and unbind clears them and the listener. Binding and unbinding run on the
 * UI thread, and unbind may run only once per binding.
 */
package chat.hola.com.app.dublycategory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;
import com.google.android.material.tabs.TabLayout;

public class DubCategoryActivity_ViewBinding implements Unbinder {
  private DubCategoryActivity target;

  private View ivBackView;

  @UiThread
  public DubCategoryActivity_ViewBinding(DubCategoryActivity target) {
    // Uses the window's decor view as the lookup root, so each id may sit anywhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DubCategoryActivity_ViewBinding(final DubCategoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rvCategories, "field 'rvCategories'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.sliding_tabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'sliding_tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Only the click listener needs this view, so it is kept in ivBackView rather than on the
    // activity, which lets unbind detach the listener later.
    View view = Utils.findRequiredView(source, R.id.ivBack, "method 'backpress'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backpress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DubCategoryActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with a
    // single unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvCategories = null;
    target.tvTitle = null;
    target.sliding_tabs = null;
    target.viewpager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
