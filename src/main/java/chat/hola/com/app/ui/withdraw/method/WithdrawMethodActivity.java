/*
 * Shows the wallet balance and the list of withdrawal methods, with WithdrawMethodPresenter
 * supplying the data. onCreate binds the views and attaches the activity to the presenter. It then
 * shows the stored balance and asks the presenter to refresh the balance and fetch the methods.
 * The presenter answers through loadBalance, methods, showLoader and hideLoader. The method rows
 * come from the injected list, which is refilled in place so the injected adapter sees the
 * changes.
 */
package chat.hola.com.app.ui.withdraw.method;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WithdrawMethod;
import chat.hola.com.app.ui.adapter.WithdrawMethodAdapter;
import chat.hola.com.app.ui.withdraw.withdrawallog.WithdrawalLogActivity;

import com.lanrato.app.R;

import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/** Withdraw: the wallet's balance and the ways to take money out of it (the wallet's withdraw button). */
public class WithdrawMethodActivity extends DaggerAppCompatActivity implements WithdrawMethodContract.View {
    TextView tvBalance;
    RecyclerView rvList;
    TextView tvTitle;

    @Inject
    WithdrawMethodPresenter presenter;
    @Inject
    SessionManager sessionManager;
    @Inject
    Loader loader;
    @Inject
    List<WithdrawMethod> withdrawMethods;
    @Inject
    WithdrawMethodAdapter adapter;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_method);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText(R.string.wallet_withdraw);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Attaching comes before walletBalance and methods, so the presenter has a view to call
        // back when results arrive.
        presenter.attach(this);
        // Shows the balance already saved in SessionManager at once, before the presenter's
        // refresh completes.
        loadBalance(sessionManager.getCurrencySymbol());
        presenter.walletBalance();
        // The wallet's methods, not the earnings' ones.
        presenter.methods("false");
    }

    @Override
    public void loadBalance(String currencySymbol) {
        // Only the currency symbol is taken from the argument; the amount is always read again
        // from SessionManager. An updated amount therefore shows only after it has been saved
        // there. A non-numeric stored value throws NumberFormatException.
        tvBalance.setText(currencySymbol + " " + Utilities.formatMoney(Double.parseDouble(sessionManager.getWalletBalance())));
    }

    @Override
    public void methods(List<WithdrawMethod> methods) {
        // Clearing first means each answer replaces the rows instead of adding to them. An empty
        // answer leaves the list blank.
        withdrawMethods.clear();
        withdrawMethods.addAll(methods);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoader() {
        loader.show();
    }

    @Override
    public void hideLoader() {
        // Dismisses only a loader that is showing, so onDestroy can call this whatever state the
        // loader is in.
        if (loader.isShowing()) loader.dismiss();
    }

    public void ibBack() {
        onBackPressed();
    }

    public void btnWithdrawLogs() {
        startActivity(new Intent(this, WithdrawalLogActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Detaching first keeps presenter callbacks away from the views that the unbind below
        // releases.
        presenter.detach();
        hideLoader();
        unbinder.unbind();
        super.onDestroy();
    }
}
