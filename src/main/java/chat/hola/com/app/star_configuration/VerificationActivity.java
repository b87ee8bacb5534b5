/*
 * Takes the code sent to a star's email or phone and either verifies it or asks for a new one. The
 * "type" extra decides whether the phone or the email endpoints are used. Both actions rebuild the
 * request body from the intent extras through body(). They then pass the call, a verify flag and
 * the message view to OtpCalls.call.
 */
package chat.hola.com.app.star_configuration;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.models.Error;
import chat.hola.com.app.user_verification.OtpCalls;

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
 * The code sent to a star's email or phone ("type": "email" with "email", or "phone" with
 * "countryCode" and "number"): a right code verifies it and closes the screen, a wrong one is
 * refused. Resend asks for a new code.
 */
public class VerificationActivity extends DaggerAppCompatActivity {
    TextView tV_msg, tV_timer, tV_resend, tv_number;
    RelativeLayout rL_next;
    EditText et_otp, et_otp1, et_otp2, et_otp3, et_otp4;
    RelativeLayout root;

    @Inject
    HowdooService service;

    private Unbinder unbinder;
    private String email;
    private boolean phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        unbinder = ButterKnife.bind(this);
        // Only the exact text "phone" picks the phone path; a missing or different type falls back
        // to email.
        phone = "phone".equals(getIntent().getStringExtra("type"));
        email = getIntent().getStringExtra("email");
        // For a phone, the code and number are joined by a space, so "+1" and "555123" show as "+1
        // 555123". For email, the address is shown.
        tv_number.setText(phone ? getIntent().getStringExtra("countryCode") + " " + getIntent().getStringExtra("number") : email);
        tV_msg.setText(R.string.coins_code_sent);
    }

    /** The code typed: the four digit boxes, or the single field. */
    String code() {
        String digits = et_otp1.getText().toString() + et_otp2.getText() + et_otp3.getText() + et_otp4.getText();
        // The four boxes are joined without trimming. The single field counts only when all four
        // are empty. For example, boxes "1", "2", "" and "4" give "124", and the single field is
        // ignored.
        return digits.isEmpty() ? et_otp.getText().toString().trim() : digits;
    }

    /**
     * Builds a new map on every call, so the "otp" entry that next() adds never reaches a resend
     * request.
     */
    private Map<String, Object> body() {
        Map<String, Object> map = new HashMap<>();
        if (phone) {
            map.put("countryCode", getIntent().getStringExtra("countryCode"));
            map.put("phoneNumber", getIntent().getStringExtra("number"));
        } else {
            map.put("email", email);
        }
        return map;
    }

    public void next() {
        Map<String, Object> map = body();
        map.put("otp", code());
        String token = AppController.getInstance().getApiToken();
        call(phone ? service.verifyPhoneOtp(token, Constants.LANGUAGE, map)
                : service.verifyEmailOtp(token, Constants.LANGUAGE, map), true);
    }

    public void resend() {
        String token = AppController.getInstance().getApiToken();
        // Only one branch runs, so body() is built once per resend.
        call(phone ? service.requestPhoneOtp(token, Constants.LANGUAGE, body())
                : service.requestEmailOtp(token, Constants.LANGUAGE, body()), false);
    }

    private void call(Observable<Response<Error>> observable, boolean verify) {
        // verify is true when called from next() and false from resend(); tV_msg is handed along
        // with the call.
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
