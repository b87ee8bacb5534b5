/*
 * Copies the credit tab's transaction list, pull-to-refresh layout and error panel from an
 * inflated view into the fragment's fields, and clears them again on unbind.
 * Utils.findRequiredViewAsType throws when an id is missing from the layout or has another view
 * type.
 */
package chat.hola.com.app.wallet.transaction.credit;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class CreditFragment_ViewBinding implements Unbinder {
  private CreditFragment target;

  @UiThread
  public CreditFragment_ViewBinding(CreditFragment target, View source) {
    this.target = target;

    target.rV_transaction = Utils.findRequiredViewAsType(source, R.id.rV_transaction, "field 'rV_transaction'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.llError, "field 'llError'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind finds it null and throws instead of
    // silently repeating.
    this.target = null;

    target.rV_transaction = null;
    target.swipeRefresh = null;
    target.llError = null;
  }
}
