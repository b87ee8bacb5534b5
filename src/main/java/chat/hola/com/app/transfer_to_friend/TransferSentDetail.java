/*
 * Shows one sent wallet transaction that arrives as the serializable "data" extra. onCreate reads
 * that extra once and fills every label, with the amount formatted after the session's currency
 * symbol. It mirrors the received screen, except that the counterpart shown is the recipient and
 * there is no acceptance state.
 */
package chat.hola.com.app.transfer_to_friend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WalletTransactionData;

import com.lanrato.app.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** The detail of money I sent: to whom, how much, when, its id and its note ("data"). */
public class TransferSentDetail extends AppCompatActivity {
    ImageView iV_userImage, iV_tick;
    TextView tV_status, tV_amount, tV_userName, tV_amountMsg, tV_time, tV_reason, tV_transId, tV_from, tV_to;
    RelativeLayout rL_reason;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_sent_detail);
        unbinder = ButterKnife.bind(this);
        // WalletTransactionAdapter passes any non-credit transaction here under the "data" key.
        WalletTransactionData data = (WalletTransactionData) getIntent().getSerializableExtra("data");
        String symbol = new SessionManager(this).getCurrencySymbol();
        tV_status.setText(R.string.wallet_transfer_sent);
        tV_amount.setText(symbol + " " + Utilities.formatMoney(Double.parseDouble(data.getAmount())));
        // For a sent transfer the counterpart is the recipient, so the name and the message use
        // getTo.
        tV_userName.setText(data.getTo());
        tV_amountMsg.setText(getString(R.string.wallet_sent_to, data.getTo()));
        tV_time.setText(Utilities.getDate(data.getTimestamp()));
        tV_reason.setText(data.getDescription());
        // The note row is hidden when the description is null or empty.
        rL_reason.setVisibility(data.getDescription() == null || data.getDescription().isEmpty() ? View.GONE : View.VISIBLE);
        tV_transId.setText(data.getTxnId());
        tV_from.setText(data.getFrom());
        tV_to.setText(data.getTo());
    }

    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the ButterKnife binding before super.onDestroy.
        unbinder.unbind();
        super.onDestroy();
    }
}
