/*
 * Connects a BankAccountActivity's layout to its fields with ButterKnife, sends clicks on four
 * views to activity methods, and undoes both in unbind. The constructor searches source for each
 * id, casts the view to the field's type and stores it on the activity. Each clickable view is
 * also kept in a field here so unbind can detach its listener. A missing or wrongly typed view
 * makes the lookup throw, with the quoted description in the message. unbind works once; calling
 * it again throws IllegalStateException.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import android.view.View;
import android.widget.Button;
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

public class BankAccountActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards means the bindings are cleared and blocks a second unbind.
   */
  private BankAccountActivity target;

  private View btnAddAccountView;

  private View btnConfirmView;

  /**
   * rlStripeAccount and ibBack have no activity field, so these references are the only way unbind
   * can reach them.
   */
  private View rlStripeAccountView;

  private View ibBackView;

  @UiThread
  public BankAccountActivity_ViewBinding(BankAccountActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankAccountActivity_ViewBinding(final BankAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnAddAccount, "field 'btnAddAccount' and method 'addBankAccount'");
    target.btnAddAccount = Utils.castView(view, R.id.btnAddAccount, "field 'btnAddAccount'", Button.class);
    btnAddAccountView = view;
    // DebouncingOnClickListener ignores a click that comes right after another handled click, so a
    // quick double tap calls addBankAccount once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBankAccount();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tvBankAccount, "field 'tvBankAccount'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    // Field name and layout id differ here: tvErrorTitle is bound to R.id.tvMessage, and
    // tvErrorDescription to R.id.tvDescription.
    target.tvErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvErrorTitle'", TextView.class);
    target.tvErrorDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvErrorDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'confirm'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // Only a click handler is bound for this view, and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.rlStripeAccount, "method 'stripeAccount'");
    rlStripeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stripeAccount();
      }
    });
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
    BankAccountActivity target = this.target;
    // A second unbind, or one after the bindings are cleared, fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddAccount = null;
    target.tvTitle = null;
    target.tvBankAccount = null;
    target.rvList = null;
    target.swipeRefresh = null;
    target.llEmpty = null;
    target.tvErrorTitle = null;
    target.tvErrorDescription = null;
    target.btnConfirm = null;
    target.tvStatus = null;

    // Removing the listeners drops the anonymous listeners' references to the activity held by the
    // views.
    btnAddAccountView.setOnClickListener(null);
    btnAddAccountView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    rlStripeAccountView.setOnClickListener(null);
    rlStripeAccountView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
