/*
 * Wires the transfer-success screen's views and click handlers into a TransferSuccessActivity and
 * later releases them. The constructor looks up each required view under a root view, stores it in
 * the activity's fields, and attaches debounced click listeners that call the activity's ok,
 * feeDetails-style feeTitle and back methods. The three clickable views are also kept here so that
 * unbind, which must run after the constructor and only once, can detach their listeners and drop
 * every reference.
 */
package chat.hola.com.app.ui.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class TransferSuccessActivity_ViewBinding implements Unbinder {
  private TransferSuccessActivity target;

  /**
   * Held only so unbind can remove the listener set on it; the same applies to the two view fields
   * below.
   */
  private View btnOkView;

  private View tvTitleFeeView;

  private View ibBackView;

  @UiThread
  public TransferSuccessActivity_ViewBinding(TransferSuccessActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferSuccessActivity_ViewBinding(final TransferSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvTransactionId = Utils.findRequiredViewAsType(source, R.id.tvTransactionId, "field 'tvTransactionId'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tvTo, "field 'tvTo'", TextView.class);
    target.tvTitleTo = Utils.findRequiredViewAsType(source, R.id.tvTitleTo, "field 'tvTitleTo'", TextView.class);
    target.tvDateAndTime = Utils.findRequiredViewAsType(source, R.id.tvDateAndTime, "field 'tvDateAndTime'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.flToolbar = Utils.findRequiredViewAsType(source, R.id.flToolbar, "field 'flToolbar'", FrameLayout.class);
    target.llTransaction = Utils.findRequiredViewAsType(source, R.id.llTransaction, "field 'llTransaction'", LinearLayout.class);
    target.llRechargeMode = Utils.findRequiredViewAsType(source, R.id.llRechargeMode, "field 'llRechargeMode'", LinearLayout.class);
    target.llTo = Utils.findRequiredViewAsType(source, R.id.llTo, "field 'llTo'", LinearLayout.class);
    target.llFrom = Utils.findRequiredViewAsType(source, R.id.llFrom, "field 'llFrom'", LinearLayout.class);
    target.llWithdraw =
        Utils.findRequiredViewAsType(source, R.id.llWithdraw, "field 'llWithdraw'", LinearLayout.class);
    // One lookup serves both the btnOk field and the ok handler, so the view is fetched untyped
    // first and then cast.
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'ok'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    btnOkView = view;
    // The debouncing listener ignores further clicks that arrive before the pending one has been
    // handled, so a quick double tap calls ok only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    target.tvTitleTransaction =
        Utils.findRequiredViewAsType(source, R.id.tvTitleTransaction, "field 'tvTitleTransaction'", TextView.class);
    target.tvTransaction = Utils.findRequiredViewAsType(source, R.id.tvTransaction, "field 'tvTransaction'", TextView.class);
    target.tvTitleRechargeMode =
        Utils.findRequiredViewAsType(source, R.id.tvTitleRechargeMode, "field 'tvTitleRechargeMode'", TextView.class);
    target.tvRechargeMode = Utils.findRequiredViewAsType(source, R.id.tvRechargeMode, "field 'tvRechargeMode'", TextView.class);
    target.tvAccNo = Utils.findRequiredViewAsType(source, R.id.tvAccNo, "field 'tvAccNo'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
    // tvTitleFee is both displayed text and a tap target that calls feeTitle on the activity.
    view = Utils.findRequiredView(source, R.id.tvTitleFee, "field 'tvTitleFee' and method 'feeTitle'");
    target.tvTitleFee = Utils.castView(view, R.id.tvTitleFee, "field 'tvTitleFee'", TextView.class);
    tvTitleFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feeTitle();
      }
    });
    target.tvTitleAccNo =
        Utils.findRequiredViewAsType(source, R.id.tvTitleAccNo, "field 'tvTitleAccNo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // ibBack is bound only to the back method, not to any activity field, so the view is kept only
    // in ibBackView.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
    ibBackView = view;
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
    TransferSuccessActivity target = this.target;
    // A second call to unbind, or a call after the target was cleared, fails here rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so any later call to unbind hits the check above.
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvAmount = null;
    target.tvTransactionId = null;
    target.tvFrom = null;
    target.tvTo = null;
    target.tvTitleTo = null;
    target.tvDateAndTime = null;
    target.tvNote = null;
    target.flToolbar = null;
    target.llTransaction = null;
    target.llRechargeMode = null;
    target.llTo = null;
    target.llFrom = null;
    target.llWithdraw = null;
    target.btnOk = null;
    target.tvTitleTransaction = null;
    target.tvTransaction = null;
    target.tvTitleRechargeMode = null;
    target.tvRechargeMode = null;
    target.tvAccNo = null;
    target.tvFee = null;
    target.tvTitleFee = null;
    target.tvTitleAccNo = null;
    target.tvTitle = null;

    // Removing the listeners breaks the link from each view back to the anonymous listener that
    // holds the activity, and the view fields are then nulled as well.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    tvTitleFeeView.setOnClickListener(null);
    tvTitleFeeView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
