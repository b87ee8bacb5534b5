/*
 * Connects the withdrawal log screen's layout to its activity: looks up the balance and title
 * labels, log list, pull-to-refresh container, empty-state panel and its two texts, and wires the
 * back button and add-bank-account row to target methods. The constructor fills the activity's
 * view fields and sets listeners, and unbind() undoes all of it once. Views and listeners are held
 * here only so unbind() can release them, so unbind() must follow the constructor and run a single
 * time.
 */
package chat.hola.com.app.ui.withdraw.withdrawallog;

import android.view.View;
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

/**
 * Binds the views and click handlers of {@link WithdrawalLogActivity}.
 */

public class WithdrawalLogActivity_ViewBinding implements Unbinder {
  private WithdrawalLogActivity target;

  private View backView;

  private View addBankAccountView;

  @UiThread
  public WithdrawalLogActivity_ViewBinding(WithdrawalLogActivity target) {
    // Uses the window's decor view as the search root, so the lookups below cover the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalLogActivity_ViewBinding(final WithdrawalLogActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is absent from the layout or the view has a different
    // type, so a layout change fails fast here instead of leaving a null field.
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tvBalanceAmount, "field 'tvBalanceAmount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvWithdrawLogs = Utils.findRequiredViewAsType(source, R.id.tvWithdrawLogs, "field 'tvWithdrawLogs'", TextView.class);
    target.rvLogList = Utils.findRequiredViewAsType(source, R.id.rvLogList, "field 'rvLogList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    // The error title and description fields bind to the IDs tvMessage and tvDescription, not to
    // IDs matching their field names.
    target.tvErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvErrorTitle'", TextView.class);
    target.tvErrorDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvErrorDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
    // Stored so unbind() can clear this view's listener later.
    backView = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself, so a quick
    // double tap triggers back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddBankAccount, "method 'stripeAccount'");
    addBankAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stripeAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalLogActivity target = this.target;
    // A second unbind() call finds target cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBalanceAmount = null;
    target.tvBalance = null;
    target.tvTitle = null;
    target.tvWithdrawLogs = null;
    target.rvLogList = null;
    target.swipeRefresh = null;
    target.llEmpty = null;
    target.tvErrorTitle = null;
    target.tvErrorDescription = null;

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // it after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    addBankAccountView.setOnClickListener(null);
    addBankAccountView = null;

    this.target = null;
  }
}
