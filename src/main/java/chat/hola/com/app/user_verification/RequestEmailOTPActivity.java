/*
 * Takes an email address, checks its form on the device, and then asks the backend through
 * OtpCalls.request to send a code to it. On success it opens VerifyEmailOTPActivity with the
 * address in the "email" extra. ButterKnife binds the views in onCreate and unbinds them in
 * onDestroy, and service must be injected before verifyEmail runs.
 */
package chat.hola.com.app.user_verification;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;

import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/** Verify my email: the address, to which the backend sends a code; then the code's screen. */
public class RequestEmailOTPActivity extends DaggerAppCompatActivity {
    EditText eT_email;
    RelativeLayout root;
    TextView tV_title;
    RelativeLayout rL_next;

    @Inject
    HowdooService service;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_email_otp);
        unbinder = ButterKnife.bind(this);
        tV_title.setText(R.string.coins_verify_email);
    }

    public void verifyEmail() {
        String email = eT_email.getText().toString().trim();
        // An address that fails Android's EMAIL_ADDRESS pattern, an empty one included, puts an
        // error on the field and sends no request.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            eT_email.setError(getString(R.string.coins_invalid_email));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("email", email);
        OtpCalls.request(this, service.requestEmailOtp(AppController.getInstance().getApiToken(), Constants.LANGUAGE, map),
                new Intent(this, VerifyEmailOTPActivity.class).putExtra("email", email));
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
