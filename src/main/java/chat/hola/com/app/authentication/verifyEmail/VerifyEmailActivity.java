/*
 * Screen where the user types the code sent to an email; VerifyEmailPresenter does the requests.
 * onCreate reads the "email" and "forgotPassword" extras and, unless forgotPassword is set, asks
 * for a code at once. verify sends the typed code. The presenter's verified callback then either
 * opens NewPasswordActivity with the email and code, or sets RESULT_OK; on both paths the screen
 * finishes.
 */
package chat.hola.com.app.authentication.verifyEmail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import chat.hola.com.app.authentication.newpassword.NewPasswordActivity;

import com.lanrato.app.R;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * The code mailed to an email: typed in and checked. For a forgotten password the new password
 * screen follows; otherwise the email is verified and the screen closes.
 */
public class VerifyEmailActivity extends DaggerAppCompatActivity implements VerifyEmailContract.View {
    @Inject
    VerifyEmailPresenter presenter;

    EditText et_otp;
    TextView tV_resend;

    private Unbinder unbinder;
    private String email;
    /**
     * Read once in onCreate; it decides whether a code is requested on opening and where verified
     * leads.
     */
    private boolean forgotPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_email);
        unbinder = ButterKnife.bind(this);
        email = getIntent().getStringExtra("email");
        // Defaults to false, so a screen opened without this extra requests a code and ends by
        // confirming the email.
        forgotPassword = getIntent().getBooleanExtra("forgotPassword", false);
        // A forgotten password's code was sent before this screen opened.
        if (!forgotPassword) presenter.requestOtp(email);
    }

    public void verify() {
        String otp = et_otp.getText().toString().trim();
        // Spaces around the code are trimmed first; an empty result gets a toast and no request is
        // sent.
        if (TextUtils.isEmpty(otp)) {
            message(getString(R.string.enter_otp));
            return;
        }
        presenter.verify(email, otp);
    }

    @Override
    public void verified(String otp) {
        if (forgotPassword) {
            // The code is passed on to the new password screen together with the email.
            startActivity(new Intent(this, NewPasswordActivity.class).putExtra("email", email).putExtra("otp", otp));
        } else {
            setResult(RESULT_OK);
            message(getString(R.string.email_verified));
        }
        // Finishing on both paths takes this screen off the back stack.
        finish();
    }

    public void resend() {
        presenter.requestOtp(email);
        // The toast shows as soon as the request is started, before the backend answers.
        message(getString(R.string.otp_sent_to, email));
    }

    @Override
    public void message(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy releases the view bindings made in onCreate.
        unbinder.unbind();
        super.onDestroy();
    }
}
