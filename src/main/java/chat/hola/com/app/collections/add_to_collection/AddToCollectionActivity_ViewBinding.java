/*
 * Binds an AddToCollectionActivity's views to its fields and wires the done and back clicks to its
 * methods. Each view is looked up by id under the root view. The two clicked views are kept so
 * that unbind can later detach their listeners. Call unbind at most once.
 */
package chat.hola.com.app.collections.add_to_collection;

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

public class AddToCollectionActivity_ViewBinding implements Unbinder {
  private AddToCollectionActivity target;

  private View iVDoneView;

  private View iVBackView;

  @UiThread
  public AddToCollectionActivity_ViewBinding(AddToCollectionActivity target) {
    // This form uses the window's decor view as the root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddToCollectionActivity_ViewBinding(final AddToCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here at bind time.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rV_posts = Utils.findRequiredViewAsType(source, R.id.rV_posts, "field 'rV_posts'", RecyclerView.class);
    target.tV_title = Utils.findRequiredViewAsType(source, R.id.tV_title, "field 'tV_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iV_done, "field 'iV_done' and method 'done'");
    target.iV_done = Utils.castView(view, R.id.iV_done, "field 'iV_done'", ImageView.class);
    iVDoneView = view;
    // DebouncingOnClickListener ignores a second click that arrives in the same frame, so a quick
    // double tap calls done() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // The back view is kept only for its listener, because the activity has no field for it.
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
    AddToCollectionActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw the exception above.
    this.target = null;

    target.swipeRefresh = null;
    target.rV_posts = null;
    target.tV_title = null;
    target.iV_done = null;
    target.ll_empty = null;

    // Removing the listeners stops the views from holding callbacks that reference the activity.
    iVDoneView.setOnClickListener(null);
    iVDoneView = null;
    iVBackView.setOnClickListener(null);
    iVBackView = null;
  }
}
