/*
 * Shows one bank account passed in the "data" extra and lets the user delete it through
 * BankDetailPresenter. The presenter reports back through the View callbacks. showLoader and
 * hideLoader drive the injected loader, message shows a toast, and bankDeleted confirms the
 * deletion and closes the screen.
 */
package chat.hola.com.app.ui.withdraw.bankdetail;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.models.StripeResponse;

import com.lanrato.app.R;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/** A bank account of the payout account ("data"): its number, bank, holder and type; delete removes it. */
public class BankDetailActivity extends DaggerAppCompatActivity implements BankDetailContract.View {
    TextView tvTitle, tvTitleBankAccountNumber, tvBankAccountNumber, tvTitleBank, tvBank, tvTitleName, tvName,
            tvTitleAccountType, tvAccountType;
    Button btnDelete;

    @Inject
    BankDetailPresenter presenter;
    @Inject
    Loader loader;

    private Unbinder unbinder;
    private StripeResponse.Data.ExternalAccounts.Account account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_detail);
        unbinder = ButterKnife.bind(this);
        // The extra is required, since the lines below read it without a null check. The number is
        // masked as "XXXX " plus last4, for example "XXXX 1234".
        account = (StripeResponse.Data.ExternalAccounts.Account) getIntent().getSerializableExtra("data");
        tvTitle.setText(R.string.wallet_bank_detail);
        tvBankAccountNumber.setText("XXXX " + account.getLast4());
        tvBank.setText(account.getBankName());
        tvName.setText(account.getAccountHolderName());
        tvAccountType.setText(account.getAccountHolderType());
        presenter.attach(this);
    }

    public void delete() {
        // The loader and the result arrive later through the View callbacks.
        presenter.deleteBank(account);
    }

    @Override
    public void bankDeleted() {
        Toast.makeText(this, R.string.wallet_bank_deleted, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void message(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoader() {
        loader.show();
    }

    @Override
    public void hideLoader() {
        // Dismisses only while the loader is showing, so a second call, or one from onDestroy
        // without a prior show, does nothing.
        if (loader.isShowing()) loader.dismiss();
    }

    public void ibBack() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Closes a loader still open when the screen is destroyed mid-request, and does so before
        // the views are unbound.
        hideLoader();
        unbinder.unbind();
        super.onDestroy();
    }
}
