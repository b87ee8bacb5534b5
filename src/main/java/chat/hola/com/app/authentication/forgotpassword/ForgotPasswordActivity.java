/*
 * Collects an email and drives a two-step exchange with the presenter. forgotPassword checks the
 * address, and the presenter answers through emailRegisterd or emailNotRegisterd. A registered
 * address triggers requestOtp, whose success() swaps the form for a "code sent" panel.
 * openEmailOtpScreen then passes the remembered email to VerifyEmailActivity with forgotPassword
 * set, and closes this screen.
 */
package chat.hola.com.app.authentication.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import chat.hola.com.app.authentication.verifyEmail.VerifyEmailActivity;

import com.lanrato.app.R;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * Forgot password: the user's email; when it belongs to an account a code is mailed to it, and
 * the code screen (VerifyEmailActivity) leads on to the new password.
 */
public class ForgotPasswordActivity extends DaggerAppCompatActivity implements ForgotPasswordContract.View {
    @Inject
    ForgotPasswordPresenter presenter;

    ImageView ivClose;
    EditText etEmail;
    TextView tV_title, tv_otp_text, tv_registered;
    LinearLayout ll_forgotpswd_UI;
    RelativeLayout ll_Otp_sent_UI, rl_otp_enter;

    private Unbinder unbinder;
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        unbinder = ButterKnife.bind(this);
        // Both the code-sent panel and the not-registered note start hidden, so only the email
        // form shows.
        ll_Otp_sent_UI.setVisibility(View.GONE);
        tv_registered.setVisibility(View.GONE);
    }

    public void send() {
        String typed = etEmail.getText().toString().trim();
        // Blank input, or text that doesn't match Android's email pattern, stops here with a
        // toast, and the presenter is never called.
        if (TextUtils.isEmpty(typed) || !android.util.Patterns.EMAIL_ADDRESS.matcher(typed).matches()) {
            message(getString(R.string.enter_email));
            return;
        }
        presenter.forgotPassword(typed);
    }

    @Override
    public void emailRegisterd(String email) {
        // Stored because success() and openEmailOtpScreen need it later; send() does not keep the
        // typed text itself.
        this.email = email;
        tv_registered.setVisibility(View.GONE);
        presenter.requestOtp(email);
    }

    @Override
    public void emailNotRegisterd() {
        tv_registered.setVisibility(View.VISIBLE);
        tv_registered.setText(R.string.email_not_registered);
    }

    /** The code is mailed: the screen says so and offers to enter it. */
    @Override
    public void success() {
        ll_forgotpswd_UI.setVisibility(View.GONE);
        ll_Otp_sent_UI.setVisibility(View.VISIBLE);
        // The email fills the format argument of the otp_sent_to string.
        tv_otp_text.setText(getString(R.string.otp_sent_to, email));
    }

    public void openEmailOtpScreen() {
        startActivity(new Intent(this, VerifyEmailActivity.class)
                .putExtra("email", email).putExtra("forgotPassword", true));
        // finish() removes this screen, so going back from the code screen skips past it.
        finish();
    }

    @Override
    public void message(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void progress(boolean isProgress) {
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
