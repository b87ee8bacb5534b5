/*
 * Binds the payment gateway screen's title text, gateway list and back button from the view tree
 * to the activity's fields and handler, and later clears them. The single-argument constructor
 * searches the window's decor view, so the content view must already be set. unbind must run
 * exactly once; after it, the activity's fields are null and the back button no longer calls
 * backPressed.
 */
package chat.hola.com.app.ui.paymentgateway;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class PaymentGatewaysActivity_ViewBinding implements Unbinder {
  private PaymentGatewaysActivity target;

  /**
   * Kept so unbind can remove the click listener installed on the back button.
   */
  private View viewIbBack;

  @UiThread
  public PaymentGatewaysActivity_ViewBinding(PaymentGatewaysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentGatewaysActivity_ViewBinding(final PaymentGatewaysActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvPaymentGateways = Utils.findRequiredViewAsType(source, R.id.rvPaymentGateways, "field 'rvPaymentGateways'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'backPressed'");
    viewIbBack = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first has been
    // handled, so a quick double tap calls backPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentGatewaysActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvPaymentGateways = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
