/*
 * Binds the fragment's transaction list, swipe refresh layout and error layout fields to views
 * found under a given root, and clears those fields again on unbind. Each lookup throws if the id
 * is missing or the view has the wrong type.
 */
package chat.hola.com.app.wallet.transaction.all;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class AllFragment_ViewBinding implements Unbinder {
  private AllFragment target;

  @UiThread
  public AllFragment_ViewBinding(AllFragment target, View source) {
    this.target = target;

    target.rV_transaction = Utils.findRequiredViewAsType(source, R.id.rV_transaction, "field 'rV_transaction'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.llError, "field 'llError'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFragment target = this.target;
    // target is set to null before the view fields are cleared, so a second unbind fails here
    // instead of passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rV_transaction = null;
    target.swipeRefresh = null;
    target.llError = null;
  }
}
