/*
 * Lets the user type the code sent to a phone number. It reads "countryCode" and "number" from its
 * intent and hands them, with the code, to VerifyNumberPresenter, which answers through the View
 * methods. verified closes the screen with RESULT_OK, message writes text into tV_msg, and
 * showProgress shows or hides the progress bar.
 */
package chat.hola.com.app.user_verification.phone;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.app.R;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * The code sent to a phone number ("countryCode", "number"): a right code verifies the number and
 * closes the screen, a wrong one is refused; resend asks for a new code.
 */
public class VerifyNumberOTPActivity extends DaggerAppCompatActivity implements VerifyNumberContract.View {
    TextView tV_msg, tv_number, tV_timer, tV_resend;
    EditText et_otp, et_otp1, et_otp2, et_otp3, et_otp4;
    RelativeLayout root, rL_next;
    ProgressBar progress_bar;

    @Inject
    VerifyNumberPresenter presenter;

    private Unbinder unbinder;
    private String countryCode, number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_number_otp);
        unbinder = ButterKnife.bind(this);
        countryCode = getIntent().getStringExtra("countryCode");
        number = getIntent().getStringExtra("number");
        // A missing extra comes back as null, and string concatenation then shows it as "null" in
        // the label.
        tv_number.setText(countryCode + " " + number);
        tV_msg.setText(R.string.coins_code_sent);
    }

    /**
     * The four boxes are joined together, and the single field, trimmed, is used only when all
     * four are empty. So "1", "2", "", "4" gives "124", even if et_otp holds text.
     */
    String code() {
        String digits = et_otp1.getText().toString() + et_otp2.getText() + et_otp3.getText() + et_otp4.getText();
        return digits.isEmpty() ? et_otp.getText().toString().trim() : digits;
    }

    public void next() {
        presenter.verify(countryCode, number, code());
    }

    public void resend() {
        presenter.resend(countryCode, number);
    }

    @Override
    public void showProgress(boolean show) {
        progress_bar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void verified(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Returning the intent this screen was started with gives the caller back its own
        // countryCode and number extras.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void message(String message) {
        tV_msg.setText(message);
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
