/*
 * Shows one received wallet transaction that arrives as the serializable "data" extra. onCreate
 * reads that extra once and fills every label from it, using the session's currency symbol for the
 * amount. Money sent to this user is shown as already accepted, so the progress bar is hidden and
 * the accepted line repeats the formatted amount.
 */
package chat.hola.com.app.transfer_to_friend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WalletTransactionData;

import com.lanrato.app.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** The detail of money I received: from whom, how much, when, its id and its note ("data"). */
public class TransferReceivedDetail extends AppCompatActivity {
    ImageView iV_userImage, iV_tick;
    TextView tV_status, tV_amount, tV_userName, tV_amountMsg, tV_time, tV_reason, tV_transId, tV_from, tV_to;
    RelativeLayout rL_reason, rL_root, rL_accept;
    ImageView iV_accepted;
    ProgressBar pbProgress;
    TextView tV_accepted, tV_acceptAmt;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_received_detail);
        unbinder = ButterKnife.bind(this);
        // WalletTransactionAdapter puts the tapped transaction under this same "data" key, and the
        // cast expects that type.
        WalletTransactionData data = (WalletTransactionData) getIntent().getSerializableExtra("data");
        String symbol = new SessionManager(this).getCurrencySymbol();
        tV_status.setText(R.string.wallet_transfer_received);
        // The amount is stored as a string and parsed to a double before Utilities.formatMoney.
        // The session symbol and a space are put in front of it.
        tV_amount.setText(symbol + " " + Utilities.formatMoney(Double.parseDouble(data.getAmount())));
        tV_userName.setText(data.getFrom());
        // For a received transfer the counterpart is the sender, so the name and the message both
        // use getFrom.
        tV_amountMsg.setText(getString(R.string.wallet_received_from, data.getFrom()));
        // The amount is in the wallet as soon as it is sent: it shows as accepted.
        pbProgress.setVisibility(View.GONE);
        tV_accepted.setText(R.string.wallet_transfer_accepted);
        // This copies the text that tV_amount already holds, so it has to run after that text is
        // set above.
        tV_acceptAmt.setText(tV_amount.getText());
        tV_time.setText(Utilities.getDate(data.getTimestamp()));
        tV_reason.setText(data.getDescription());
        // The note row is hidden for a null note and for an empty one; only a non-empty
        // description shows it.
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
        // Releases the ButterKnife binding before the activity is torn down.
        unbinder.unbind();
        super.onDestroy();
    }
}
