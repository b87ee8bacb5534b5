/*
 * Collects a star's country code, phone number and visibility choice, asks the server to send a
 * code to that number, and opens VerificationActivity with the same values. The country code
 * exists only as the text of tvCountryCode. onCreate sets it to the array's first entry, the
 * picker dialog overwrites it, and next() reads it back from the view.
 */
package chat.hola.com.app.star_configuration;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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

/** A star's phone number (shown on the profile or not); a code is sent to it to verify it. */
public class NumberVerifyActivity extends DaggerAppCompatActivity {
    TextView tvCountryCode;
    RelativeLayout rlCountryCode, root, rL_next;
    ImageView ivFlag;
    EditText eT_number;
    SwitchCompat switchNumber;

    @Inject
    HowdooService service;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_verify);
        unbinder = ButterKnife.bind(this);
        // Defaults to the first entry of the country code array; an empty array would throw here.
        tvCountryCode.setText(getResources().getStringArray(R.array.coins_country_codes)[0]);
    }

    public void countryCodePicker() {
        String[] codes = getResources().getStringArray(R.array.coins_country_codes);
        // The index picked in the dialog selects the same index of codes, so the label shown is
        // exactly the value sent later.
        new AlertDialog.Builder(this).setItems(codes, (dialog, which) -> tvCountryCode.setText(codes[which])).show();
    }

    public void next() {
        String number = eT_number.getText().toString().trim();
        // Only the length is checked. A trimmed value of five characters, such as "12345", is
        // refused, while any six characters pass.
        if (number.length() < 6) {
            eT_number.setError(getString(R.string.coins_invalid_number));
            return;
        }
        String countryCode = tvCountryCode.getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("countryCode", countryCode);
        map.put("phoneNumber", number);
        map.put("isVisible", switchNumber.isChecked());
        // VerificationActivity rebuilds its phone request body from the extras "type"="phone",
        // "countryCode" and "number".
        OtpCalls.request(this, service.requestPhoneOtp(AppController.getInstance().getApiToken(), Constants.LANGUAGE, map),
                new Intent(this, VerificationActivity.class).putExtra("type", "phone").putExtra("countryCode", countryCode).putExtra("number", number));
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
