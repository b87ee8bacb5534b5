/*
 * Collects the new password twice and builds the request map. Its fields depend on whether an otp
 * extra came in: with it, the email and code are sent; without it, the old password typed on this
 * screen is sent. The presenter sends the map and calls back passwordMatched, passwordNotMatched,
 * success or message. Leaving the old-password field triggers the check that drives the warning.
 */
package chat.hola.com.app.authentication.newpassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import chat.hola.com.app.authentication.login.LoginActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * A new password, typed twice. After a forgotten password (extras email and otp) the code stands
 * for the old password; otherwise the old password is asked and checked when its field is left.
 */
public class NewPasswordActivity extends DaggerAppCompatActivity implements NewPasswordContract.View {
    @Inject
    NewPasswordPresenter presenter;

    TextInputLayout etOldPasswordLayout;
    EditText etOldPassword, etNewPassword, etConfirmPassword;
    ImageView ivBack;
    TextView tvHeaderTitle, tvOldPasswordWarning;

    private Unbinder unbinder;
    /**
     * Both are null when the screen opens without the extras; otp then decides the mode everywhere
     * below.
     */
    private String email, otp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_password);
        unbinder = ButterKnife.bind(this);
        email = getIntent().getStringExtra("email");
        otp = getIntent().getStringExtra("otp");
        tvHeaderTitle.setText(R.string.new_password);
        tvOldPasswordWarning.setVisibility(View.GONE);
        // In code mode the old-password field is hidden and stays unused.
        if (otp != null) etOldPasswordLayout.setVisibility(View.GONE);
    }

    public void onFocusChangeEvent(View v, boolean hasFocus) {
        // An empty field is not checked; the presenter's answer arrives in passwordMatched or
        // passwordNotMatched.
        if (!hasFocus && !TextUtils.isEmpty(etOldPassword.getText())) {
            presenter.checkPassword(etOldPassword.getText().toString());
        }
    }

    /** The next button: sends the new password. */
    public void resend() {
        // The checks run in order: empty first, then mismatch. For example, "abc1" against "abc2"
        // shows password_not_match and sends nothing.
        String password = etNewPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            message(R.string.enter_password);
            return;
        }
        if (!password.equals(etConfirmPassword.getText().toString())) {
            message(R.string.password_not_match);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("newPassword", password);
        if (otp != null) {
            map.put("email", email);
            map.put("otp", otp);
        } else {
            // The old password goes as typed, whatever the focus check showed; the answer to
            // changePassword decides the outcome.
            map.put("oldPassword", etOldPassword.getText().toString());
        }
        presenter.changePassword(map);
    }

    @Override
    public void passwordMatched() {
        tvOldPasswordWarning.setVisibility(View.GONE);
    }

    @Override
    public void passwordNotMatched() {
        tvOldPasswordWarning.setVisibility(View.VISIBLE);
        tvOldPasswordWarning.setText(R.string.wrong_password);
    }

    /** The password is set: a forgotten one's owner signs in with it. */
    @Override
    public void success() {
        // In code mode LoginActivity opens with CLEAR_TOP, which drops the screens above an
        // existing sign-in screen; otherwise this screen just closes.
        message(R.string.password_changed);
        if (otp != null) {
            startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        finish();
    }

    @Override
    public void message(int message) {
        // Resolves the string resource and shows it as a toast.
        message(getString(message));
    }

    @Override
    public void message(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoader() {
    }

    @Override
    public void showLoader() {
    }

    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unbinding happens before super.onDestroy.
        unbinder.unbind();
        super.onDestroy();
    }
}
