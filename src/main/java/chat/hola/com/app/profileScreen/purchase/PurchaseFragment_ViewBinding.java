/*
 * Binds the views of the fragment's layout to its fields and wires the create-post button to
 * createpost(). It then clears all of that in unbind. The constructor looks up each id under
 * source and fails on a missing or wrongly typed view, naming the field in the error. The button
 * view is kept in a field so unbind can remove its listener. Unbind works once only; a second call
 * throws IllegalStateException.
 */
package chat.hola.com.app.profileScreen.purchase;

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

public class PurchaseFragment_ViewBinding implements Unbinder {
  private PurchaseFragment target;

  private View view7f0a016f;

  @UiThread
  public PurchaseFragment_ViewBinding(final PurchaseFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewProfileTab = Utils.findRequiredViewAsType(source, R.id.recyclerProfileTab, "field 'recyclerViewProfileTab'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", ScrollView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCreatePost, "method 'createpost'");
    view7f0a016f = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap calls createpost once.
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
    PurchaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat unbind hit the check above instead of
    // running the cleanup twice.
    this.target = null;

    target.recyclerViewProfileTab = null;
    target.llEmpty = null;
    target.tvEmpty = null;
    target.ivEmpty = null;
    target.scroller = null;
    target.swipeRefresh = null;

    view7f0a016f.setOnClickListener(null);
    view7f0a016f = null;
  }
}
