/*
 * First half of phone verification: done checks the typed number, and requestOtp posts it with the
 * picked dial code to v1/otp, opening ReVerify for REQUEST_OTP on success. When ReVerify returns a
 * code, onActivityResult hands it to verifyOtp. That posts number, code and referral code to
 * v1/otp/verify and on success replaces this screen with LandingActivity. Their error listeners,
 * VerifyPhoneNumber$2 and $7, lead after a renewed session back into requestOtp and verifyOtp with
 * the same argument, so each method rebuilds its body from the current fields.
 */
package chat.hola.com.app.NumberVerification;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.home.LandingActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lanrato.app.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Verifies the user's phone number: the region (country code picker) and the number, and a
 * referral code if the user has one. A code is sent to the number by SMS; ReVerify takes it (or
 * resends it, or goes back to change the number), and the code is checked here.
 */
public class VerifyPhoneNumber extends AppCompatActivity {
    /**
     * The request code shared by startActivityForResult in requestOtp and the check in
     * onActivityResult.
     */
    static final int REQUEST_OTP = 101;
    /**
     * Each row is {display name, dial code}; row 0 supplies the default code when none is passed
     * in.
     */
    private static final String[][] COUNTRIES = {{"India", "+91"}, {"United States", "+1"},
            {"United Kingdom", "+44"}, {"United Arab Emirates", "+971"}, {"Spain", "+34"}};

    ImageView ivFlag;
    TextView tvCountryCode, tvEnter, tvNumber, tvError;
    RelativeLayout rlCountryCode, root;
    EditText etPhoneNumber, etReferCode;

    SessionApiCall sessionApiCall = new SessionApiCall();
    private ProgressDialog progressDialog;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone_number);
        unbinder = ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        String code = getIntent().getStringExtra("countryCode");
        // A null or empty countryCode extra falls back to COUNTRIES[0][1], "+91".
        tvCountryCode.setText(TextUtils.isEmpty(code) ? COUNTRIES[0][1] : code);
        String number = getIntent().getStringExtra("phoneNumber");
        if (number != null) etPhoneNumber.setText(number);
        tvError.setVisibility(View.GONE);
    }

    public void countryCodePicker() {
        String[] names = new String[COUNTRIES.length];
        // Labels read like "India (+91)"; the dialog's which index maps straight back into
        // COUNTRIES.
        for (int i = 0; i < COUNTRIES.length; i++) names[i] = COUNTRIES[i][0] + " (" + COUNTRIES[i][1] + ")";
        new AlertDialog.Builder(this).setItems(names, (d, which) -> tvCountryCode.setText(COUNTRIES[which][1])).show();
    }

    /** Sends the code to the number typed, once it looks like a phone number. */
    public void done() {
        String number = etPhoneNumber.getText().toString().trim();
        // At least six characters, digits only: "12345" and "98 765 43" show the error, while
        // "9876543" passes.
        if (number.length() < 6 || !TextUtils.isDigitsOnly(number)) {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(R.string.enter_phone_number);
            return;
        }
        tvError.setVisibility(View.GONE);
        requestOtp(number);
    }

    /** Asks the backend to send a code to text (the number, in the picked region). */
    void requestOtp(String text) {
        // Shown here and dismissed by the success lambda before ReVerify opens.
        showProgressDialog();
        Map<String, Object> body = new HashMap<>();
        // Read at send time, so a retry after a renewed session picks up the code currently shown.
        body.put("countryCode", tvCountryCode.getText().toString());
        body.put("phoneNumber", text);
        AppController.getInstance().addToRequestQueue(new AuthorizedRequest("v1/otp", body,
                response -> {
                    hideProgressDialog();
                    startActivityForResult(new Intent(this, ReVerify.class)
                            .putExtra("countryCode", tvCountryCode.getText().toString())
                            .putExtra("phoneNumber", text), REQUEST_OTP);
                },
                new VerifyPhoneNumber$2(this, text)), "otp");
    }

    /** Checks the code that ReVerify took; the referral code goes with it. */
    void verifyOtp(int code) {
        // Called from onActivityResult, and again by VerifyPhoneNumber$7$1 with the same code
        // after a renewed session.
        showProgressDialog();
        Map<String, Object> body = new HashMap<>();
        body.put("countryCode", tvCountryCode.getText().toString());
        // The number is taken from the field again, not from requestOtp's argument, trimmed as
        // done trims it.
        body.put("phoneNumber", etPhoneNumber.getText().toString().trim());
        body.put("otp", String.valueOf(code));
        // An empty referral field still sends referralCode, as an empty string.
        body.put("referralCode", etReferCode.getText().toString().trim());
        AppController.getInstance().addToRequestQueue(new AuthorizedRequest("v1/otp/verify", body,
                response -> {
                    hideProgressDialog();
                    // CLEAR_TOP with SINGLE_TOP reuses a LandingActivity already in the task and
                    // drops the activities above it; postLoginMenuIndex is passed as 0.
                    startActivity(new Intent(this, LandingActivity.class)
                            .putExtra("postLoginMenuIndex", 0)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    // Finishing keeps back navigation from returning to verification.
                    finish();
                },
                new VerifyPhoneNumber$7(this, code)), "otp");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and missing data do nothing, which leaves the number editable.
        if (requestCode == REQUEST_OTP && resultCode == RESULT_OK && data != null) {
            // 0 applies only if the extra is absent; ReVerify puts it whenever it returns
            // RESULT_OK.
            verifyOtp(data.getIntExtra("otp", 0));
        }
    }

    void showProgressDialog() {
        // Skipped while the activity is finishing, so no dialog is attached to a closing window.
        if (progressDialog != null && !isFinishing()) progressDialog.show();
    }

    void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    void showErrorDialog(String message) {
        // A single OK button whose only action is closing the dialog.
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps the progress dialog's window from outliving the
        // activity.
        hideProgressDialog();
        unbinder.unbind();
        super.onDestroy();
    }

    /** A JSON POST to the backend with the signed-in user's token. */
    public static class AuthorizedRequest extends JsonObjectRequest {
        public AuthorizedRequest(String path, Map<String, Object> body, Response.Listener<JSONObject> listener,
                          Response.ErrorListener errorListener) {
            // The map becomes the JSON body, and the full URL comes from BackendUrl.get(path).
            super(Method.POST, BackendUrl.get(path), new JSONObject(body), listener, errorListener);
        }

        @Override
        public Map<String, String> getHeaders() {
            Map<String, String> headers = new HashMap<>();
            String token = AppController.getInstance().getApiToken();
            // Without a token the request is still sent, only without the authorization header.
            if (token != null) headers.put("authorization", token);
            // The language header is fixed to "en" for every request of this kind.
            headers.put("lan", "en");
            return headers;
        }
    }
}
