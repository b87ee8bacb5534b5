/*
 * Collects a star's email address and whether to show it, checks that it looks like an address,
 * and then asks the server to send a code to it. After that it opens VerificationActivity with the
 * same address. The service field is set by the Dagger members injector.
 */
package chat.hola.com.app.star_configuration;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.user_verification.OtpCalls;

import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/** A star's email: the address (shown on the profile or not); a code is sent to it to verify it. */
public class EmailVerifyActivity extends DaggerAppCompatActivity {
    EditText eT_email;
    SwitchCompat switchEmail;
    RelativeLayout root, rL_next;

    @Inject
    HowdooService service;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verify);
        unbinder = ButterKnife.bind(this);
    }

    public void verifyEmail() {
        String email = eT_email.getText().toString().trim();
        // Text that the platform's email pattern does not match, such as "name@" or an empty
        // field, gets an error on the field and nothing is sent.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            eT_email.setError(getString(R.string.coins_invalid_email));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("email", email);
        // The switch is read only when the user submits, so toggling it afterwards does not change
        // a request already sent.
        map.put("isVisible", switchEmail.isChecked());
        // VerificationActivity reads "type" as "email" and the "email" extra. It uses that address
        // for both its verify and resend bodies, so it must be the address sent here.
        OtpCalls.request(this, service.requestEmailOtp(AppController.getInstance().getApiToken(), Constants.LANGUAGE, map),
                new Intent(this, VerificationActivity.class).putExtra("type", "email").putExtra("email", email));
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
