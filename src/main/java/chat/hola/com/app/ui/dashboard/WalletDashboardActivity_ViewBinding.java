/*
 * Binds the dashboard activity's layout views into its fields and routes their clicks to its
 * handler methods. The constructor looks up each view under a root, stores it in the activity and
 * attaches click listeners. The view holding each listener is also kept here, so that unbind can
 * later null the activity's fields and detach every listener. The constructor must run before the
 * activity reads any bound field, and unbind may run only once per binding.
 */
package chat.hola.com.app.ui.dashboard;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the activity and the clickable views between binding and unbinding.
 */
public class WalletDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" marker: unbind sets it to null and refuses to run again once it
   * is null.
   */
  private WalletDashboardActivity target;

  /**
   * This and the other View fields below keep each clickable view so unbind can remove its
   * listener, even for views the activity has no field for.
   */
  private View tvHelpView;

  private View btnRechargeView;

  private View btnWithdrawView;

  private View tvTransactionsFilterView;

  private View fabScanView;

  private View ivQrCodeView;

  private View llCardsView;

  private View ibBackView;

  @UiThread
  public WalletDashboardActivity_ViewBinding(WalletDashboardActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDashboardActivity_ViewBinding(final WalletDashboardActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field,
    // remembered here and given its listener.
    View view;
    // Fails with the quoted description if the id is missing or the view is not a TextView, so a
    // layout change surfaces at bind time rather than as a later null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvHelp, "field 'tvHelp' and method 'help'");
    target.tvHelp = Utils.castView(view, R.id.tvHelp, "field 'tvHelp'", TextView.class);
    tvHelpView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled on the main thread, so a double tap calls help once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
    target.tvTitleWalletBalance = Utils.findRequiredViewAsType(source, R.id.tvTitleWalletBalance, "field 'tvTitleWalletBalance'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    // Recharge, withdraw, the transaction filter and the scan button below follow the same four
    // steps as the help view.
    view = Utils.findRequiredView(source, R.id.btnRecharge, "field 'btnRecharge' and method 'recharge'");
    target.btnRecharge = Utils.castView(view, R.id.btnRecharge, "field 'btnRecharge'", Button.class);
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recharge();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWithdraw, "field 'btnWithdraw' and method 'withdraw'");
    target.btnWithdraw = Utils.castView(view, R.id.btnWithdraw, "field 'btnWithdraw'", Button.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdraw();
      }
    });
    target.tvCards = Utils.findRequiredViewAsType(source, R.id.tvCards, "field 'tvCards'", TextView.class);
    target.tvRecentTransactions = Utils.findRequiredViewAsType(source, R.id.tvRecentTransactions, "field 'tvRecentTransactions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTransactionsFilter, "field 'tvTransactionsFilter' and method 'transactionFilter'");
    target.tvTransactionsFilter = Utils.castView(view, R.id.tvTransactionsFilter, "field 'tvTransactionsFilter'", TextView.class);
    tvTransactionsFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transactionFilter();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fabScan, "field 'fabScan' and method 'scan'");
    target.fabScan = Utils.castView(view, R.id.fabScan, "field 'fabScan'", FloatingActionButton.class);
    fabScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    // The field names differ from the ids here: tvErrorTitle comes from tvMessage and
    // tvErrorDescription from tvDescription.
    target.tvErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvErrorTitle'", TextView.class);
    target.tvErrorDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvErrorDescription'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // Only the click handler is wired for this view, the card row and the back button; the
    // activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.ivQrCode, "method 'qrCode'");
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.llCards, "method 'cards'");
    llCardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cards();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'backPressed'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDashboardActivity target = this.target;
    // A second unbind call throws instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as finished even if a later step throws.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree.
    target.tvTitle = null;
    target.tvHelp = null;
    target.tvTitleWalletBalance = null;
    target.tvBalance = null;
    target.btnRecharge = null;
    target.btnWithdraw = null;
    target.tvCards = null;
    target.tvRecentTransactions = null;
    target.tvTransactionsFilter = null;
    target.rvList = null;
    target.fabScan = null;
    target.llEmpty = null;
    target.tvErrorTitle = null;
    target.tvErrorDescription = null;
    target.refresh = null;

    // Each listener holds a reference to the activity, so it is detached before the stored view is
    // forgotten.
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    tvTransactionsFilterView.setOnClickListener(null);
    tvTransactionsFilterView = null;
    fabScanView.setOnClickListener(null);
    fabScanView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    llCardsView.setOnClickListener(null);
    llCardsView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
