/*
 * Runs the send-money screen as a TransferContract.View backed by the injected TransferPresenter.
 * onCreate fills in the sender from the session and the receiver from the intent extras, then
 * attaches the view. next checks the amount locally and asks the presenter to validate the
 * transfer. The @Override methods are the callbacks through which results come back. The converted
 * field is set in showConvertedAmount and read later by confirm, transferInitiatedSuccess and
 * done, so those expect a conversion to have arrived first. transactionId is set on success and
 * read by done.
 */
package chat.hola.com.app.transfer_to_friend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.Error;
import chat.hola.com.app.models.RechargeResponse;
import chat.hola.com.app.ui.transfer.TransferSuccessActivity;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * Send money from my wallet to a friend ("mobile", "userName", "userImage"): the amount and a
 * note, checked by the backend, confirmed, then sent; done shows the receipt.
 */
public class TransferToFriendActivity extends DaggerAppCompatActivity implements TransferContract.View {
    ImageView ivSenderProfilePic, ivReceiverProfilePic;
    TextView tvUserName, tV_title, tvCurrency, tv_await, tvCurrentBalance, tV_amount, tvSenderCurrency,
            tvReceiverCurrency, tvReceive;
    EditText etAmount, etNote;
    Button btnConfirm;
    LinearLayout ll_mainView, ll_sucessfulView;
    RelativeLayout rl_CurrentBalance, rL_root;
    ProgressBar progressBar;

    @Inject
    TransferPresenter presenter;
    @Inject
    SessionManager sessionManager;

    private Unbinder unbinder;
    /**
     * The receiver's phone number and display name, read once from the "mobile" and "userName"
     * extras.
     */
    private String mobile, userName;
    /**
     * The last conversion received. It supplies the source and target amounts and currencies, and
     * the target id, for the dialog, the transfer call and the receipt.
     */
    private Error.Data converted;
    /**
     * Kept from transferInitiatedSuccess so that done can put it on the receipt.
     */
    private String transactionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_to_friend);
        unbinder = ButterKnife.bind(this);
        mobile = getIntent().getStringExtra("mobile");
        userName = getIntent().getStringExtra("userName");
        tV_title.setText(R.string.wallet_transfer_money);
        tvUserName.setText(userName);
        Glide.with(this).load(sessionManager.getUserProfilePic()).into(ivSenderProfilePic);
        Glide.with(this).load(getIntent().getStringExtra("userImage")).into(ivReceiverProfilePic);
        tvCurrency.setText(sessionManager.getCurrencySymbol());
        tvSenderCurrency.setText(sessionManager.getCurrency());
        // The wallet balance is kept in the session as a string, so it is parsed before it is
        // formatted.
        tvCurrentBalance.setText(sessionManager.getCurrencySymbol() + " "
                + Utilities.formatMoney(Double.parseDouble(sessionManager.getWalletBalance())));
        // Attached only after every view is set up, so callbacks from the presenter find populated
        // views.
        presenter.attachView(this);
    }

    /**
     * Parses the trimmed input. Text that cannot be parsed counts as 0, so "" and "abc" are
     * rejected just like "0" or "-5". For "10" the trimmed string itself, not the parsed double,
     * is sent on, together with the session currency and the untrimmed note.
     */
    public void next() {
        String amount = etAmount.getText().toString().trim();
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (value <= 0) {
            etAmount.setError(getString(R.string.wallet_enter_amount));
            return;
        }
        presenter.validateTransfer(mobile, amount, sessionManager.getCurrency(), etNote.getText().toString());
    }

    @Override
    public void showConvertedAmount(Error.Data data) {
        converted = data;
        tvReceiverCurrency.setText(data.getTargetCurrency());
        tvReceive.setText(getString(R.string.wallet_receiver_gets, data.getTargetCurrencySymbol() + " " + data.getTargetAmount()));
    }

    @Override
    public void confirm() {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.wallet_confirm_transfer, tvCurrency.getText() + " " + converted.getSrcAmount(), userName))
                .setPositiveButton(R.string.wallet_send, (dialog, which) -> presenter.transfer(converted.getTargetId(),
                        converted.getTargetCurrency(), converted.getTargetAmount(), converted.getSrcCurrency(),
                        converted.getSrcAmount()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void transferInitiatedSuccess(String transactionId, String message) {
        // Swaps the form for the success panel, which shows the amount that was sent and the
        // message returned.
        this.transactionId = transactionId;
        tV_amount.setText(tvCurrency.getText() + " " + converted.getSrcAmount());
        tv_await.setText(message);
        ll_mainView.setVisibility(View.GONE);
        ll_sucessfulView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress(boolean show) {
        // The confirm button is disabled while a request runs, so it cannot be tapped twice.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        btnConfirm.setEnabled(!show);
    }

    @Override
    public void alert(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public void information() {
        Toast.makeText(this, R.string.wallet_receiver_currency_info, Toast.LENGTH_SHORT).show();
    }

    public void back() {
        onBackPressed();
    }

    /** The receipt of the transfer just sent. */
    public void done() {
        RechargeResponse.Recharge receipt = new RechargeResponse().new Recharge();
        receipt.setAmount(converted.getSrcAmount());
        receipt.setTxnId(transactionId);
        receipt.setTimeStamp(Utilities.getDate(System.currentTimeMillis()));
        // The receipt travels as "data", along with both names and the note. finish removes this
        // screen from the back stack.
        startActivity(new Intent(this, TransferSuccessActivity.class).putExtra("type", "transfer")
                .putExtra("data", receipt).putExtra("to", userName)
                .putExtra("from", sessionManager.getUserName()).putExtra("note", etNote.getText().toString()));
        finish();
    }

    @Override
    public void showMessage(String message, int messageId) {
        // Prefers the message text; a null or empty message falls back to the string resource
        // messageId.
        Toast.makeText(this, message != null && !message.isEmpty() ? message : getString(messageId),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sessionExpired() {
        sessionManager.sessionExpired(this);
    }

    /**
     * These three callbacks do nothing on this screen.
     */
    @Override
    public void isInternetAvailable(boolean flag) {
    }

    @Override
    public void userBlocked() {
    }

    @Override
    public void reload() {
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the views are unbound, so later results are not
        // delivered into released views.
        presenter.detachView();
        unbinder.unbind();
        super.onDestroy();
    }
}
