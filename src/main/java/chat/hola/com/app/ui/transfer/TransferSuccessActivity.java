/*
 * Shows the receipt of one wallet transaction from the intent's extras. The
 * RechargeResponse.Recharge under "data" fills the amount, transaction id, time and mode, and the
 * plain string extras fill the parties, note, fee and account. "type" picks the title and which
 * sections are visible; every text is set whatever the type. The buttons close the screen or
 * explain the fee.
 */
package chat.hola.com.app.ui.transfer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.models.RechargeResponse;

import com.lanrato.app.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * The receipt of a wallet transaction: a transfer to a friend ("to"), a recharge (its mode) or a
 * withdrawal (its account and fee), from the intent's "data" (RechargeResponse.Recharge), "type"
 * ("transfer", "recharge" or "withdraw"), "to", "from", "note", "fee" and "accNo".
 */
public class TransferSuccessActivity extends DaggerAppCompatActivity {
    ImageView ivImage;
    TextView tvName, tvAmount, tvTransactionId, tvFrom, tvTo, tvTitleTo, tvDateAndTime, tvNote;
    FrameLayout flToolbar;
    LinearLayout llTransaction, llRechargeMode, llTo, llFrom, llWithdraw;
    Button btnOk;
    TextView tvTitleTransaction, tvTransaction, tvTitleRechargeMode, tvRechargeMode, tvAccNo, tvFee,
            tvTitleFee, tvTitleAccNo, tvTitle;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_success);
        unbinder = ButterKnife.bind(this);
        RechargeResponse.Recharge data = (RechargeResponse.Recharge) getIntent().getSerializableExtra("data");
        String type = getIntent().getStringExtra("type");
        // Without "data", the amount, id, time and mode keep whatever the layout shows. With it,
        // the amount must be a number string, because it is parsed as a double before formatting.
        if (data != null) {
            tvAmount.setText(Utilities.formatMoney(Double.parseDouble(data.getAmount())));
            tvTransactionId.setText(data.getTxnId());
            // The same id fills both the header and the transaction row.
            tvTransaction.setText(data.getTxnId());
            tvDateAndTime.setText(data.getTimeStamp());
            tvRechargeMode.setText(data.getRechargeMode());
        }
        // A missing extra passes null, which a TextView shows as empty text.
        tvName.setText(getIntent().getStringExtra("to"));
        tvTo.setText(getIntent().getStringExtra("to"));
        tvFrom.setText(getIntent().getStringExtra("from"));
        tvNote.setText(getIntent().getStringExtra("note"));
        tvFee.setText(getIntent().getStringExtra("fee"));
        tvAccNo.setText(getIntent().getStringExtra("accNo"));
        boolean transfer = "transfer".equals(type);
        boolean recharge = "recharge".equals(type);
        boolean withdraw = "withdraw".equals(type);
        // Only "transfer" and "recharge" get their own titles; any other type, even none, gets the
        // withdraw title. The withdraw section itself shows only for exactly "withdraw", so an
        // unknown type shows that title with no section.
        tvTitle.setText(transfer ? R.string.wallet_transfer_success : recharge ? R.string.wallet_recharge_success : R.string.wallet_withdraw_success);
        // A transfer shows both the "to" row and the "from" row.
        llTo.setVisibility(transfer ? View.VISIBLE : View.GONE);
        llFrom.setVisibility(transfer ? View.VISIBLE : View.GONE);
        llRechargeMode.setVisibility(recharge ? View.VISIBLE : View.GONE);
        llWithdraw.setVisibility(withdraw ? View.VISIBLE : View.GONE);
    }

    public void ok() {
        finish();
    }

    public void feeTitle() {
        Toast.makeText(this, R.string.wallet_fee_info, Toast.LENGTH_SHORT).show();
    }

    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
