/*
 * Acts as the view half of WalletDashboardContract for the wallet screen. On every resume or swipe
 * it asks the presenter for the balance, and showBalance then asks for transactions with the
 * current filter, so the list always follows a fresh balance. Views come from ButterKnife and
 * collaborators from Dagger injection during super.onCreate. The presenter is attached in onCreate
 * and detached in onDestroy. The click handlers only start other screens, except the filter, which
 * reloads the list.
 */
package chat.hola.com.app.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WalletTransactionData;
import chat.hola.com.app.ui.adapter.WalletTransactionAdapter;
import chat.hola.com.app.ui.cards.CardActivity;
import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysActivity;
import chat.hola.com.app.qr_code_scanner.QRCodeActivity;
import chat.hola.com.app.ui.qrcode.WalletQrCodeActivity;
import chat.hola.com.app.ui.wallet.WebActivity;
import chat.hola.com.app.ui.withdraw.method.WithdrawMethodActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanrato.app.R;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * The wallet: balance, recharge and withdraw, the saved cards, the QR code and scan, help, and the
 * list of transactions with its filter. The home opens it from the side menu and when the wallet's
 * KYC status is 1.
 */
public class WalletDashboardActivity extends DaggerAppCompatActivity implements WalletDashboardContract.View {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvHelp)
    TextView tvHelp;
    @BindView(R.id.tvTitleWalletBalance)
    TextView tvTitleWalletBalance;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.btnRecharge)
    Button btnRecharge;
    @BindView(R.id.btnWithdraw)
    Button btnWithdraw;
    @BindView(R.id.tvCards)
    TextView tvCards;
    @BindView(R.id.tvRecentTransactions)
    TextView tvRecentTransactions;
    @BindView(R.id.tvTransactionsFilter)
    TextView tvTransactionsFilter;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.fabScan)
    FloatingActionButton fabScan;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.tvMessage)
    TextView tvErrorTitle;
    @BindView(R.id.tvDescription)
    TextView tvErrorDescription;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Released in onDestroy; the bound views must not be used after that.
     */
    private Unbinder unbinder;

    @Inject
    WalletDashboardPresenter presenter;
    @Inject
    SessionManager sessionManager;
    @Inject
    Loader loader;
    /**
     * showTransactions refills this list in place and never reassigns it, so every holder of this
     * reference sees the new rows.
     */
    @Inject
    List<WalletTransactionData> transactions;
    @Inject
    WalletTransactionAdapter adapter;
    /** The transaction type the list shows: null for all, "1" credits, "2" debits. */
    private String filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_dashboard);
        // Binding must come before any use of the annotated views below.
        unbinder = ButterKnife.bind(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // A swipe runs the same load as onResume, so it fetches the balance again and then the
        // transactions.
        refresh.setOnRefreshListener(this::load);
        // The presenter is attached last, once the views are ready, so its callbacks can use them.
        // The first fetch waits for onResume.
        presenter.attach(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, the first included, so the balance and list refresh
        // after the recharge, withdraw or scan screens close.
        load();
    }

    private void load() {
        presenter.walletBalance();
    }

    @Override
    public void showBalance(String currencySymbol, String balance) {
        // balance holds numeric text; parseDouble throws NumberFormatException for anything else.
        tvBalance.setText(currencySymbol + " " + Utilities.formatMoney(Double.parseDouble(balance)));
        // The transaction request is made only here, after the presenter has stored the chosen
        // wallet's id in the session, which transactions reads. The remembered filter carries over
        // across reloads.
        presenter.transactions(filter);
    }

    @Override
    public void showTransactions(List<WalletTransactionData> data) {
        transactions.clear();
        // The presenter passes null on a failed response, which leaves the list empty and shows
        // the empty view.
        if (data != null) transactions.addAll(data);
        adapter.notifyDataSetChanged();
        llEmpty.setVisibility(transactions.isEmpty() ? View.VISIBLE : View.GONE);
        tvErrorTitle.setText(R.string.wallet_no_transactions);
    }

    @Override
    public void message(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sessionExpired() {
        // Handling of an expired session is left to SessionManager, which receives this activity.
        sessionManager.sessionExpired(this);
    }

    @Override
    public void showLoader() {
        // The SwipeRefreshLayout spinner serves as the loading indicator for transaction requests.
        refresh.setRefreshing(true);
    }

    @Override
    public void hideLoader() {
        refresh.setRefreshing(false);
    }

    @OnClick(R.id.tvHelp)
    public void help() {
        startActivity(new Intent(this, WebActivity.class)
                .putExtra("url", BackendUrl.get("v1/wallet/help"))
                .putExtra("title", getString(R.string.wallet_help)));
    }

    @OnClick(R.id.btnRecharge)
    public void recharge() {
        startActivity(new Intent(this, PaymentGatewaysActivity.class));
    }

    @OnClick(R.id.btnWithdraw)
    public void withdraw() {
        startActivity(new Intent(this, WithdrawMethodActivity.class));
    }

    @OnClick(R.id.tvTransactionsFilter)
    public void transactionFilter() {
        // Positions match the entries of R.array.transaction_filters. Choosing index 2 sets filter
        // to "2" (debits), labels the control with the third entry, and reloads only the
        // transactions, not the balance.
        String[] filters = {null, "1", "2"};
        new AlertDialog.Builder(this)
                .setItems(R.array.transaction_filters, (dialog, which) -> {
                    filter = filters[which];
                    tvTransactionsFilter.setText(getResources().getStringArray(R.array.transaction_filters)[which]);
                    presenter.transactions(filter);
                })
                .show();
    }

    @OnClick(R.id.fabScan)
    public void scan() {
        startActivity(new Intent(this, QRCodeActivity.class));
    }

    @OnClick(R.id.ivQrCode)
    public void qrCode() {
        startActivity(new Intent(this, WalletQrCodeActivity.class));
    }

    @OnClick(R.id.llCards)
    public void cards() {
        // No extras are passed, so CardActivity reads a null userId.
        startActivity(new Intent(this, CardActivity.class));
    }

    @OnClick(R.id.ibBack)
    public void backPressed() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Detaching first makes late network results see a null view and return before they touch
        // the views that unbind is about to release.
        presenter.detach();
        unbinder.unbind();
        super.onDestroy();
    }
}
