package chat.hola.com.app.user_verification;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.models.Error;

import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.Observable;
import retrofit2.Response;

/**
 * The code sent to an email ("email"): its four digits (or the whole code in et_otp); a right code
 * verifies the email and closes the screen, a wrong one is refused. Resend asks for a new code.
 */
public class VerifyEmailOTPActivity extends DaggerAppCompatActivity {
    TextView tV_msg, tV_timer, tV_resend, tv_number;
    EditText et_otp, et_otp1, et_otp2, et_otp3, et_otp4;
    RelativeLayout root;

    @Inject
    HowdooService service;

    private Unbinder unbinder;
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_email_otp);
        unbinder = ButterKnife.bind(this);
        email = getIntent().getStringExtra("email");
        tv_number.setText(email);
        tV_msg.setText(R.string.coins_code_sent);
    }

    /** The code typed: the four digit boxes, or the single field. */
    String code() {
        String digits = et_otp1.getText().toString() + et_otp2.getText() + et_otp3.getText() + et_otp4.getText();
        return digits.isEmpty() ? et_otp.getText().toString().trim() : digits;
    }

    public void next() {
        Map<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("otp", code());
        call(service.verifyEmailOtp(AppController.getInstance().getApiToken(), Constants.LANGUAGE, map), true);
    }

    public void resend() {
        Map<String, Object> map = new HashMap<>();
        map.put("email", email);
        call(service.requestEmailOtp(AppController.getInstance().getApiToken(), Constants.LANGUAGE, map), false);
    }

    private void call(Observable<Response<Error>> observable, boolean verify) {
        OtpCalls.call(this, observable, verify, tV_msg);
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
