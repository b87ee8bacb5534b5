/*
 * Binds a CollectionActivity's views to its fields and routes the option and back clicks to
 * optionClick and back. Every view is required, so a missing id throws during construction. The
 * two clicked views are held until unbind detaches their listeners. Calling unbind a second time
 * throws.
 */
package chat.hola.com.app.collections.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  private View iVOptionView;

  private View iVBackView;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // The decor view is used as the root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rV_posts = Utils.findRequiredViewAsType(source, R.id.rV_posts, "field 'rV_posts'", RecyclerView.class);
    target.tV_title = Utils.findRequiredViewAsType(source, R.id.tV_title, "field 'tV_title'", TextView.class);
    // The description string names both the field and the method, so the exception for a missing
    // view shows what it was needed for.
    view = Utils.findRequiredView(source, R.id.iV_option, "field 'iV_option' and method 'optionClick'");
    target.iV_option = Utils.castView(view, R.id.iV_option, "field 'iV_option'", ImageView.class);
    iVOptionView = view;
    // Repeat clicks in the same frame are dropped, so a double tap on the option button calls
    // optionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.optionClick();
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // Back is bound only for its click, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
    iVBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // With target nulled, a repeated unbind fails at the check above and does not null the fields
    // again.
    this.target = null;

    target.swipeRefresh = null;
    target.rV_posts = null;
    target.tV_title = null;
    target.iV_option = null;
    target.ll_empty = null;

    // The listeners are detached because they capture the activity and would otherwise outlive the
    // binding.
    iVOptionView.setOnClickListener(null);
    iVOptionView = null;
    iVBackView.setOnClickListener(null);
    iVBackView = null;
  }
}
