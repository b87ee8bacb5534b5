/*
 * Takes a top-up amount for the payment gateway passed in the intent, showing the gateway's name
 * and the session's currency symbol. On next, it hands the gateway and the entered text to
 * RechargePasswordActivity. The intent must carry "gateway", because its name is read at once in
 * onCreate.
 */
package chat.hola.com.app.ui.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PaymentGateway;
import chat.hola.com.app.ui.password.RechargePasswordActivity;

import com.lanrato.app.R;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * The amount to top the wallet up with through the gateway chosen ("gateway"); next asks for the
 * password that confirms the payment.
 */
public class RechargeActivity extends DaggerAppCompatActivity {
    @Inject
    SessionManager sessionManager;

    private EditText etAmount;
    private PaymentGateway gateway;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        gateway = (PaymentGateway) getIntent().getSerializableExtra("gateway");
        ((TextView) findViewById(R.id.tvTitle)).setText(gateway.getName());
        ((TextView) findViewById(R.id.tvCurrency)).setText(sessionManager.getCurrencySymbol());
        etAmount = findViewById(R.id.etAmount);
        findViewById(R.id.ibBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btnNext).setOnClickListener(v -> next());
    }

    /**
     * Blank text or text that is not a number counts as 0, and any value not above 0 marks the
     * field with an error and stays on this screen. "12.50" passes, and the trimmed text "12.50",
     * not the parsed double, goes out as "amount"; "-5" and "abc" are both rejected.
     */
    void next() {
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
        startActivity(new Intent(this, RechargePasswordActivity.class)
                .putExtra("gateway", gateway).putExtra("amount", amount));
    }
}
