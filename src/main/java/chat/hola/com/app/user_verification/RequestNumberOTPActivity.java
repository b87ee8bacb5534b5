/*
 * Takes a phone number and a country code picked from the coins_country_codes array, checks the
 * number's length, and asks the backend through OtpCalls.request to send a code. On success it
 * opens VerifyNumberOTPActivity with the "countryCode" and "number" extras. ButterKnife binds the
 * views in onCreate and unbinds them in onDestroy.
 */
package chat.hola.com.app.user_verification;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.user_verification.phone.VerifyNumberOTPActivity;

import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/** Verify my phone number: its country code and number, to which the backend sends a code. */
public class RequestNumberOTPActivity extends DaggerAppCompatActivity {
    TextView tV_disableMsg, tvCountryCode;
    RelativeLayout rL_phoneNumber, rlCountryCode, root, rL_next;
    ImageView ivFlag;
    EditText eT_number;
    SwitchCompat switchNumber;
    LinearLayout llContact;

    @Inject
    HowdooService service;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_number_otp);
        unbinder = ButterKnife.bind(this);
        // The array's first entry is the default code, so a request made without opening the
        // picker uses it. An empty array would throw ArrayIndexOutOfBoundsException here.
        tvCountryCode.setText(getResources().getStringArray(R.array.coins_country_codes)[0]);
    }

    public void countryCodePicker() {
        String[] codes = getResources().getStringArray(R.array.coins_country_codes);
        // Tapping item which copies codes[which] into tvCountryCode, and next() later reads the
        // country code from there.
        new AlertDialog.Builder(this).setItems(codes, (dialog, which) -> tvCountryCode.setText(codes[which])).show();
    }

    public void next() {
        String number = eT_number.getText().toString().trim();
        // Only the length of the trimmed text is checked. "12345" (5 characters) is refused and
        // "123456" passes, and letters are not rejected.
        if (number.length() < 6) {
            eT_number.setError(getString(R.string.coins_invalid_number));
            return;
        }
        String countryCode = tvCountryCode.getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("countryCode", countryCode);
        map.put("phoneNumber", number);
        // The same two values go into the request map and the next screen's extras, so the code
        // screen can verify and resend for this exact number.
        OtpCalls.request(this, service.requestPhoneOtp(AppController.getInstance().getApiToken(), Constants.LANGUAGE, map),
                new Intent(this, VerifyNumberOTPActivity.class).putExtra("countryCode", countryCode).putExtra("number", number));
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
