package chat.hola.com.app.ui.qrcode;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import chat.hola.com.app.manager.session.SessionManager;

import com.lanrato.app.R;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * My wallet's QR code: the code others scan to pay me, with my user name and name; the scanner
 * button reads someone else's code.
 */
public class WalletQrCodeActivity extends DaggerAppCompatActivity {
    ImageView ivQrCode;
    TextView tvUserName;
    TextView tvName;
    TextView tvMobileNumber;
    TextView tvMessage;

    @Inject
    SessionManager sessionManager;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_qr_code);
        unbinder = ButterKnife.bind(this);
        tvUserName.setText("@" + sessionManager.getUserName());
        tvName.setText(sessionManager.getUserName());
        tvMobileNumber.setText(sessionManager.getUserId());
        tvMessage.setText(R.string.wallet_wallet_qr_message);
    }

    public void scanner() {
        // The QR scanner (qr_code_scanner.QRCodeActivity) comes with its own part.
    }

    public void okClose() {
        finish();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
