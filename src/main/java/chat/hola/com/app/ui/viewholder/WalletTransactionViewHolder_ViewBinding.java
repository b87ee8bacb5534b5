/*
 * Fills a WalletTransactionViewHolder's view fields by looking up ids inside a row view, and
 * clears them on unbind. Five of the views are required and throw if they are missing. The arrow
 * is optional, so a layout without it still binds and leaves ivNextArrow null. No listeners are
 * attached, so unbind only drops the references.
 */
package chat.hola.com.app.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class WalletTransactionViewHolder_ViewBinding implements Unbinder {
  private WalletTransactionViewHolder target;

  @UiThread
  public WalletTransactionViewHolder_ViewBinding(WalletTransactionViewHolder target, View source) {
    this.target = target;

    target.ivMark = Utils.findRequiredViewAsType(source, R.id.ivMark, "field 'ivMark'", ImageView.class);
    target.tvTransactionId = Utils.findRequiredViewAsType(source, R.id.tvTransactionId, "field 'tvTransactionId'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvTransactionDate, "field 'tvTransactionDate'", TextView.class);
    // Optional lookup: a missing R.id.ivNextArrow gives null rather than an exception, so code
    // that uses ivNextArrow must check for null.
    target.ivNextArrow = Utils.findOptionalViewAsType(source, R.id.ivNextArrow, "field 'ivNextArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletTransactionViewHolder target = this.target;
    // Stops a second unbind, since the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMark = null;
    target.tvTransactionId = null;
    target.tvDescription = null;
    target.tvAmount = null;
    target.tvTransactionDate = null;
    target.ivNextArrow = null;
  }
}
