package chat.hola.com.app.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.ui.cards.CardActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanrato.app.R;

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
public class WalletDashboardActivity extends DaggerAppCompatActivity {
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
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_dashboard);
        unbinder = ButterKnife.bind(this);
    }

    @OnClick(R.id.tvHelp)
    public void help() {
        // Comes with the wallet screen's own part.
    }

    @OnClick(R.id.btnRecharge)
    public void recharge() {
        // Comes with the wallet screen's own part.
    }

    @OnClick(R.id.btnWithdraw)
    public void withdraw() {
        // Comes with the wallet screen's own part.
    }

    @OnClick(R.id.tvTransactionsFilter)
    public void transactionFilter() {
        // Comes with the wallet screen's own part.
    }

    @OnClick(R.id.fabScan)
    public void scan() {
        // Comes with the wallet screen's own part.
    }

    @OnClick(R.id.ivQrCode)
    public void qrCode() {
        // Comes with the wallet screen's own part.
    }

    @OnClick(R.id.llCards)
    public void cards() {
        startActivity(new Intent(this, CardActivity.class));
    }

    @OnClick(R.id.ibBack)
    public void backPressed() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
