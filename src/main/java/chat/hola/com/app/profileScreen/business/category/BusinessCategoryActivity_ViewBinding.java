/*
 * Attaches the business category screen's title, swipe-refresh layout and category list to the
 * activity's fields, and connects the back icon to back(), using Butter Knife. The constructor
 * throws if a required view is missing. unbind clears those fields and removes the listener, and
 * it may run only once per binding.
 */
package chat.hola.com.app.profileScreen.business.category;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class BusinessCategoryActivity_ViewBinding implements Unbinder {
  private BusinessCategoryActivity target;

  private View ivBackView;

  @UiThread
  public BusinessCategoryActivity_ViewBinding(BusinessCategoryActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCategoryActivity_ViewBinding(final BusinessCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.srRefresh = Utils.findRequiredViewAsType(source, R.id.srRefresh, "field 'srRefresh'", SwipeRefreshLayout.class);
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rvCategories, "field 'rvCategories'", RecyclerView.class);
    // Only the back icon gets a click handler; the title, refresh layout and list are bound as
    // fields only.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCategoryActivity target = this.target;
    // Calling unbind twice throws here instead of failing on the listener view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.srRefresh = null;
    target.rvCategories = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
