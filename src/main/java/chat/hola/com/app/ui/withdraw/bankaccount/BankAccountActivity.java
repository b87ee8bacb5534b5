/*
 * Shows the payout account's status and its bank accounts, and lets the user withdraw an amount
 * into one of them. On every resume it asks BankAccountPresenter to load the account, and the
 * presenter answers through the View methods. setStatus decides whether the add-payout path is
 * offered; setList and showBankAccount refill the injected accounts list behind the adapter.
 * Withdrawal runs here, not in the presenter: confirm asks for an amount in a dialog, withdraw
 * posts it, and success opens TransferSuccessActivity and closes this screen. The presenter is
 * attached in onCreate and detached in onDestroy, where a running withdrawal is also disposed.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.RechargeResponse;
import chat.hola.com.app.models.StripeResponse;
import chat.hola.com.app.models.WithdrawMethod;
import chat.hola.com.app.ui.stripe.AddStripeActivity;
import chat.hola.com.app.ui.transfer.TransferSuccessActivity;
import chat.hola.com.app.ui.withdraw.adapter.BankAccountAdapter;
import chat.hola.com.app.ui.withdraw.addbankaccount.AddBankAccountActivity;

import com.google.gson.Gson;
import com.lanrato.app.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Withdraw through a method ("method"): the payout account's status and bank accounts; add a
 * payout account or a bank account, pick one and confirm an amount to withdraw into it.
 */
public class BankAccountActivity extends DaggerAppCompatActivity implements BankAccountContract.View {
    Button btnAddAccount;
    TextView tvTitle;
    TextView tvBankAccount;
    RecyclerView rvList;
    SwipeRefreshLayout swipeRefresh;
    LinearLayout llEmpty;
    TextView tvErrorTitle;
    TextView tvErrorDescription;
    Button btnConfirm;
    TextView tvStatus;

    @Inject
    BankAccountPresenter presenter;
    @Inject
    HowdooService howdooService;
    @Inject
    SessionManager sessionManager;
    @Inject
    Loader loader;
    /**
     * Mutated in place by setList and never reassigned. The empty view and the enabled state of
     * confirm both follow its size.
     */
    @Inject
    List<StripeResponse.Data.ExternalAccounts.Account> accounts;
    @Inject
    BankAccountAdapter adapter;

    private Unbinder unbinder;
    /**
     * Read from the "method" extra and may be null. With null, the title falls back to the generic
     * withdraw string, and a withdrawal sends a null withdrawMethod and passes a null fee.
     */
    private WithdrawMethod method;
    /**
     * Set only by setStatus. It decides whether stripeAccount opens the payout-account screen and
     * whether the add-account button is visible.
     */
    private boolean hasPayoutAccount;
    /**
     * Holds the latest withdrawal subscription so that onDestroy can dispose it if it is still
     * running.
     */
    private DisposableObserver<Response<RechargeResponse>> withdrawObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_account);
        unbinder = ButterKnife.bind(this);
        method = (WithdrawMethod) getIntent().getSerializableExtra("method");
        tvTitle.setText(method != null ? method.getName() : getString(R.string.wallet_withdraw));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(this::reload);
        // Attached after the views are set up and before onResume's first reload. That reload
        // calls presenter.getBankAccounts, which needs a view to report to.
        presenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up accounts added in AddBankAccountActivity or
        // AddStripeActivity once the user returns from them.
        reload();
    }

    @Override
    public void setList(String title, List<StripeResponse.Data.ExternalAccounts.Account> data, String msg) {
        // The list is cleared and refilled in place rather than replaced, and the adapter is then
        // told that its data changed.
        accounts.clear();
        accounts.addAll(data);
        adapter.notifyDataSetChanged();
        // An empty list shows the empty view and disables confirm. For example, a failed load
        // arrives with an empty list, so confirm stays disabled and the server's message is shown
        // as the description.
        llEmpty.setVisibility(accounts.isEmpty() ? View.VISIBLE : View.GONE);
        // A null title, which both callers in this code pass, falls back to the no-bank-account
        // string.
        tvErrorTitle.setText(title != null ? title : getString(R.string.wallet_no_bank_account));
        tvErrorDescription.setText(msg);
        btnConfirm.setEnabled(!accounts.isEmpty());
    }

    @Override
    public void showLoader() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoader() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void setStatus(String status, int success) {
        // Only 1 counts as having a payout account. The presenter passes 1 after a 200 response
        // and 0 otherwise. With 0, the status text ignores the given message and asks the user to
        // add a payout account.
        hasPayoutAccount = success == 1;
        tvStatus.setText(hasPayoutAccount ? status : getString(R.string.wallet_add_payout_account));
        btnAddAccount.setVisibility(hasPayoutAccount ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBankAccount(List<StripeResponse.Data.ExternalAccounts.Account> externalAccounts, String type) {
        // type is not used. The list is shown with the add-bank-account hint as its empty-state
        // description.
        setList(null, externalAccounts, getString(R.string.wallet_add_bank_account_message));
    }

    public void addBankAccount() {
        startActivity(new Intent(this, AddBankAccountActivity.class));
    }

    public void stripeAccount() {
        // Opens the payout-account screen only while none exists; once setStatus has reported 1,
        // this does nothing.
        if (!hasPayoutAccount)
            startActivity(new Intent(this, AddStripeActivity.class));
    }

    /** Asks the amount and withdraws it into the account picked. */
    public void confirm() {
        // With nothing selected, no dialog is shown, only a toast.
        StripeResponse.Data.ExternalAccounts.Account account = adapter.getSelected();
        if (account == null) {
            showMessage(null, R.string.wallet_select_bank_account);
            return;
        }
        // The amount field is built in code and accepts decimal numbers only. Its raw text, even
        // when empty, is passed to withdraw as the amount.
        EditText etAmount = new EditText(this);
        // A fixed id lets Android save and restore the typed amount, just as it would for a field
        // defined in a layout.
        etAmount.setId(R.id.etAmount);
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        new AlertDialog.Builder(this)
                .setTitle(R.string.wallet_withdraw_amount)
                .setView(etAmount)
                .setPositiveButton(R.string.wallet_withdraw, (dialog, which) -> withdraw(account, etAmount.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    void withdraw(StripeResponse.Data.ExternalAccounts.Account account, String amount) {
        Map<String, Object> map = new HashMap<>();
        // The amount stays the string typed in the dialog. Currency and walletId come from the
        // session, and accountId names the picked bank account.
        map.put("amount", amount);
        map.put("currency", sessionManager.getCurrency());
        map.put("accountId", account.getId());
        map.put("walletId", sessionManager.getWalletId());
        map.put("withdrawMethod", method != null ? method.getId() : null);
        // Shown before the request. Both onNext and onError dismiss it, so every outcome ends it.
        loader.show();
        withdrawObserver = howdooService.withdraw(AppController.getInstance().getApiToken(), Constants.LANGUAGE, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<RechargeResponse>>() {
                    @Override
                    public void onNext(Response<RechargeResponse> response) {
                        loader.dismiss();
                        // Success needs both a 200 status and a body. Any other code, for example
                        // a 400 with an error JSON, goes to the else branch.
                        if (response.code() == 200 && response.body() != null) {
                            // The receipt screen gets the response data, a masked number such as
                            // "XXXX 6789" for last4 6789, and the method's fee, which is null when
                            // there is no method.
                            startActivity(new Intent(BankAccountActivity.this, TransferSuccessActivity.class)
                                    .putExtra("type", "withdraw").putExtra("data", response.body().getData())
                                    .putExtra("accNo", "XXXX " + account.getLast4())
                                    .putExtra("fee", method != null ? method.getFee() : null));
                            // Finishing here means that going back from the receipt does not
                            // return to this screen.
                            finish();
                        } else {
                            String message = null;
                            try {
                                // Reads the error body as an Error JSON to get its message. If the
                                // body is absent or is not such JSON, the exception is swallowed
                                // and message stays null, so showMessage falls back to the
                                // withdraw-failed string.
                                message = new Gson().fromJson(response.errorBody().string(),
                                        chat.hola.com.app.models.Error.class).getMessage();
                            } catch (Exception ignored) {
                            }
                            showMessage(message, R.string.wallet_withdraw_failed);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.dismiss();
                        // Network and conversion failures land here. A null or empty exception
                        // message also falls back to the withdraw-failed string.
                        showMessage(e.getMessage(), R.string.wallet_withdraw_failed);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void back() {
        onBackPressed();
    }

    @Override
    public void showMessage(String message, int messageId) {
        // Prefers the given text. A null or empty message shows the string resource messageId
        // instead.
        Toast.makeText(this, message != null && !message.isEmpty() ? message : getString(messageId),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sessionExpired() {
        sessionManager.sessionExpired(this);
    }

    @Override
    public void isInternetAvailable(boolean flag) {
    }

    @Override
    public void userBlocked() {
    }

    @Override
    public void reload() {
        // Shared by swipe-to-refresh and onResume. Each call starts a new presenter request, which
        // turns on the refresh spinner.
        presenter.getBankAccounts();
    }

    @Override
    protected void onDestroy() {
        // Detaching first makes a late presenter response return without touching views. Disposing
        // the withdrawal keeps its onNext from starting an activity after this one is gone.
        // Unbinding comes last.
        presenter.detachView();
        if (withdrawObserver != null) withdrawObserver.dispose();
        unbinder.unbind();
        super.onDestroy();
    }
}
