/*
 * Connects a CollectionFragment's fields to the views of its inflated layout, and connects the
 * create-post button to createpost(), then undoes both in unbind. The constructor looks up each
 * view by id inside source and fails if one is missing or of the wrong type. unbind clears the
 * fields and the click listener, and it can run only once per binding.
 */
package chat.hola.com.app.profileScreen.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class CollectionFragment_ViewBinding implements Unbinder {
  private CollectionFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the button.
   */
  private View view7f0a016f;

  @UiThread
  public CollectionFragment_ViewBinding(final CollectionFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerProfileTab, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", ScrollView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCreatePost, "method 'createpost'");
    view7f0a016f = view;
    // The debouncing listener drops repeated clicks that land in quick succession, so a fast
    // double tap calls createpost only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createpost();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call to unbind throw, rather than nulling the fields a
    // second time.
    this.target = null;

    target.recyclerView = null;
    target.llEmpty = null;
    target.tvEmpty = null;
    target.ivEmpty = null;
    target.scroller = null;
    target.swipeRefresh = null;

    view7f0a016f.setOnClickListener(null);
    view7f0a016f = null;
  }
}
