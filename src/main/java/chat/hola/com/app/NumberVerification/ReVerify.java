/*
 * Second step of phone verification: shows the number it was started with, reads the typed code
 * and returns it to VerifyPhoneNumber as the int extra "otp" with RESULT_OK, or returns
 * RESULT_CANCELED so the number can be edited. Resending posts the same countryCode and
 * phoneNumber to v1/otp and only toasts the outcome; it never leaves this screen.
 */
package chat.hola.com.app.NumberVerification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import chat.hola.com.app.AppController;
import chat.hola.com.app.authentication.login.LoginActivity;

import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The code sent by SMS to the number: typed in and handed back to VerifyPhoneNumber, which
 * checks it. The code can be sent again, and tapping the number goes back to change it.
 */
public class ReVerify extends AppCompatActivity {
    TextView tvTitle1, tvTitle2, tvVerifyMobile, tvMobileNumber, tvSMS;
    Button btnResend;

    private EditText etOtp;
    private Unbinder unbinder;
    private String countryCode, phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_re_verify);
        unbinder = ButterKnife.bind(this);
        etOtp = findViewById(R.id.etOtp);
        // Both come from VerifyPhoneNumber.requestOtp; resend reuses them, so a resent code goes
        // to this number even if the field behind has changed.
        countryCode = getIntent().getStringExtra("countryCode");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        tvMobileNumber.setText(countryCode + " " + phoneNumber);
        tvSMS.setText(R.string.otp_sms_sent);
    }

    /** Change the number: back to VerifyPhoneNumber. */
    public void mobile_number() {
        // RESULT_CANCELED makes VerifyPhoneNumber.onActivityResult skip verification, and its
        // number field still holds the old text for editing.
        setResult(RESULT_CANCELED);
        finish();
    }

    public void resend() {
        Map<String, Object> body = new HashMap<>();
        body.put("countryCode", countryCode);
        body.put("phoneNumber", phoneNumber);
        // Uses the same tag "otp" as VerifyPhoneNumber's requests; with no networkResponse, as on
        // a timeout or no connection, errorMessage receives null.
        AppController.getInstance().addToRequestQueue(new VerifyPhoneNumber.AuthorizedRequest("v1/otp", body,
                response -> message(getString(R.string.otp_sms_sent)),
                error -> message(LoginActivity.errorMessage(error.networkResponse == null ? null : error.networkResponse.data))),
                "otp");
    }

    public void next() {
        String otp = etOtp.getText().toString().trim();
        // Empty or non-digit input stays here with a toast, so the caller only receives RESULT_OK
        // together with a parsed code.
        if (TextUtils.isEmpty(otp) || !TextUtils.isDigitsOnly(otp)) {
            message(getString(R.string.enter_otp));
            return;
        }
        // VerifyPhoneNumber.onActivityResult reads this key with getIntExtra and passes the value
        // to verifyOtp.
        setResult(RESULT_OK, new Intent().putExtra("otp", Integer.parseInt(otp)));
        finish();
    }

    public void back() {
        // Going back finishes with the default RESULT_CANCELED, the same outcome as mobile_number.
        onBackPressed();
    }

    private void message(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
