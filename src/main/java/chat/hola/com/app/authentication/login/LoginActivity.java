/*
 * Runs the sign-in screen as a two-step form. emailMode picks which field holds the account and
 * which request fields are sent. The first call to login moves from the account step to the
 * password step; the next call hands on to loginwithEmailApi, which posts the credentials with
 * Volley to the login endpoint. A successful answer goes through saveSession and opens
 * LandingActivity, while failures show errorMessage's text as a toast. Facebook and Google results
 * come back through onActivityResult. saveSession and errorMessage are static and are also used by
 * the sign-up and password screens.
 */
package chat.hola.com.app.authentication.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.authentication.forgotpassword.ForgotPasswordActivity;
import chat.hola.com.app.authentication.signup.SignUpActivity;
import chat.hola.com.app.home.LandingActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.lanrato.app.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sign-in: by phone number (region and number) or by email, then the password; or through
 * Facebook or Google. The session that comes back is kept as the guest session is (API token,
 * refresh token under "refreshToken") and the home opens signed in.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * Request code that onActivityResult matches to recognise the Google sign-in result.
     */
    static final int RC_GOOGLE_SIGN_IN = 9001;
    /**
     * Each row is a display name and its dialling code; row 0 is the code shown on start.
     */
    private static final String[][] REGIONS = {{"India", "+91"}, {"United States", "+1"},
            {"United Kingdom", "+44"}, {"United Arab Emirates", "+971"}, {"Spain", "+34"}};

    TextView tvTitle, textAccount, textRegion, tvRegion, textPhone, textPassword, textOtp, loginSwitch,
            tvNotMember, tvSignUp, tvSend, loginByStarChatId, tv_login_terms, tv_email, tV_forgotpswd,
            tv_sent_msg;
    Button done, btnForgotPassword, googleSignIn;
    EditText etAccount, etPhone, etPassword, etOtp, etEmail, etPassword_email;
    LinearLayout llUserName, llRegion, llPassword, llotp, ll_password_UI, ll_Login_UI;
    RelativeLayout llPhone, loginemail, loginphone, llEmail, rL_next, rl_forget_mail_sent, root;
    ImageView ic_send, ivClose, ivClose_pswd, ic_send_email;
    View otpDivider, passwordDivider, phoneDivider, userNameDivider;
    ToggleButton tbPassword, tbPassword_email;
    ProgressBar progress_bar;
    LoginButton fbSignIn;
    String privacyPolicy, termsCondition;

    /**
     * Released in onDestroy.
     */
    private Unbinder unbinder;
    /** Sign-in by email rather than by phone number. */
    private boolean emailMode;
    /**
     * Must receive every activity result, as onActivityResult passes it, or the Facebook callback
     * never fires.
     */
    private CallbackManager callbackManager;
    private GoogleSignInClient googleSignInClient;
    /**
     * Kept so onDestroy can cancel a sign-in that has not been answered yet. Volley then calls
     * neither handler, so a finished screen never opens the home.
     */
    private JsonObjectRequest loginRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        unbinder = ButterKnife.bind(this);
        // The region starts as India's "+91" until selectRegion changes it.
        tvRegion.setText(REGIONS[0][1]);
        callbackManager = CallbackManager.Factory.create();
        fbSignIn.setReadPermissions("email", "public_profile");
        fbSignIn.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                message(getString(R.string.social_sign_in_failed));
            }

            @Override
            public void onCancel() {
                message(getString(R.string.social_sign_in_cancelled));
            }

            @Override
            public void onError(FacebookException error) {
                message(getString(R.string.social_sign_in_failed));
            }
        });
        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        // emailMode is still false here, so the screen opens on the account step showing the phone
        // row.
        showLoginUI();
    }

    public void selectRegion() {
        // Builds labels such as "India (+91)"; picking index 2 puts "+44" in tvRegion.
        String[] names = new String[REGIONS.length];
        for (int i = 0; i < REGIONS.length; i++) names[i] = REGIONS[i][0] + " (" + REGIONS[i][1] + ")";
        new AlertDialog.Builder(this).setItems(names, (d, which) -> tvRegion.setText(REGIONS[which][1])).show();
    }

    /** Switches between signing in by phone number and by email. */
    public void loginMode() {
        if (emailMode) loginwithPhoneClick();
        else loginwithEmailClick();
    }

    public void changeLoginMode() {
        // The same toggle as loginMode: email mode goes to phone mode and phone mode goes to email
        // mode.
        loginMode();
    }

    public void loginwithEmailClick() {
        emailMode = true;
        llEmail.setVisibility(View.VISIBLE);
        llPhone.setVisibility(View.GONE);
    }

    public void loginwithPhoneClick() {
        emailMode = false;
        llPhone.setVisibility(View.VISIBLE);
        llEmail.setVisibility(View.GONE);
    }

    /** The phone row's arrow: what was typed is a phone number, so the password step follows. */
    public void switchLoginEmailMode() {
        emailMode = false;
    }

    /** The email row's arrow: what was typed is an email. */
    public void switchLoginPhoneMode() {
        emailMode = true;
    }

    /** The account step: with an account typed, the password step shows. */
    public void login() {
        // Called twice in a normal sign-in. While the password step is hidden, it only moves to
        // that step; once the step is visible, it hands on to the request. An empty account stops
        // either call with a prompt that matches the mode.
        String account = account();
        if (TextUtils.isEmpty(account)) {
            message(getString(emailMode ? R.string.enter_email : R.string.enter_phone_number));
            return;
        }
        if (ll_password_UI.getVisibility() != View.VISIBLE) {
            // The summary line shows the account, with the region in front in phone mode, for
            // example "+44 7700900123".
            tv_email.setText(emailMode ? account : tvRegion.getText() + " " + account);
            ll_Login_UI.setVisibility(View.GONE);
            ll_password_UI.setVisibility(View.VISIBLE);
            return;
        }
        loginwithEmailApi();
    }

    /** The password step: signs in with the account and password. */
    public void loginwithEmailApi() {
        // Serves both modes despite its name. The account is read again through account(), so the
        // field's current text is what gets sent.
        String password = etPassword_email.getText().toString();
        if (TextUtils.isEmpty(password)) {
            message(getString(R.string.enter_password));
            return;
        }
        JSONObject body = new JSONObject();
        try {
            if (emailMode) {
                body.put("email", account());
                body.put("loginType", "email");
            } else {
                body.put("countryCode", tvRegion.getText().toString());
                body.put("phoneNumber", account());
                body.put("loginType", "phone");
            }
            body.put("password", password);
        } catch (JSONException e) {
            // JSONObject.put throws only for values such as NaN, which these strings never are; if
            // it did throw, nothing would be sent and no message would appear.
            return;
        }
        progress_bar.setVisibility(View.VISIBLE);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, BackendUrl.get("v1/login"), body,
                response -> {
                    progress_bar.setVisibility(View.GONE);
                    saveSession(response.optJSONObject("data"));
                    // Passes 0 as postLoginMenuIndex. CLEAR_TOP with SINGLE_TOP reuses a
                    // LandingActivity already in the task and drops the activities above it.
                    startActivity(new Intent(this, LandingActivity.class)
                            .putExtra("postLoginMenuIndex", 0)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    // finish keeps the sign-in screen out of the back stack once the user is
                    // signed in.
                    finish();
                },
                error -> {
                    progress_bar.setVisibility(View.GONE);
                    // networkResponse is null when the server never answered, so the generic text
                    // shows.
                    message(errorMessage(error.networkResponse == null ? null : error.networkResponse.data));
                });
        loginRequest = request;
        // Tagged "login" in the app's shared request queue.
        AppController.getInstance().addToRequestQueue(request, "login");
    }

    /**
     * Keeps a signed-in session as the guest session is kept: the access token as the API token,
     * the refresh token under "refreshToken"; and the user, who then joins the MQTT broker.
     */
    public static void saveSession(JSONObject data) {
        // Without a data object nothing is stored and the API token stays as it was.
        if (data == null) return;
        // optString gives "" and optBoolean gives false for missing keys, so absent fields
        // overwrite older values with empty ones. profilePic is stored under "userProfilePic", and
        // apply writes in the background.
        AppController.getInstance().getSharedPreferences().edit()
                .putString("refreshToken", data.optString("refreshToken"))
                .putString("userId", data.optString("userId"))
                .putString("userName", data.optString("userName"))
                .putString("userProfilePic", data.optString("profilePic"))
                .putBoolean("isStar", data.optBoolean("isStar"))
                .putBoolean("signedIn", true)
                .apply();
        // The new token is set before connectMqtt is called.
        AppController.getInstance().setApiToken(data.optString("accessToken"));
        AppController.getInstance().connectMqtt();
    }

    /** The backend's message in a refused answer's body, or a generic one. */
    public static String errorMessage(byte[] body) {
        // Example: a body of {"message":"Wrong password"} returns "Wrong password", while {} or
        // non-JSON text falls through to the generic string.
        if (body != null) {
            try {
                String message = new JSONObject(new String(body, StandardCharsets.UTF_8)).optString("message");
                if (!TextUtils.isEmpty(message)) return message;
            } catch (JSONException ignored) {
            }
        }
        // Also the result for a null body, which callers pass when no response arrived or reading
        // it failed.
        return AppController.getInstance().getString(R.string.No_Internet_Connection_Available);
    }

    private String account() {
        return (emailMode ? etEmail : etPhone).getText().toString().trim();
    }

    /** Back to the account step. */
    public void showLoginUI() {
        // Applying the mode again afterwards keeps the visible account row in line with emailMode.
        ll_password_UI.setVisibility(View.GONE);
        rl_forget_mail_sent.setVisibility(View.GONE);
        ll_Login_UI.setVisibility(View.VISIBLE);
        if (emailMode) loginwithEmailClick();
        else loginwithPhoneClick();
    }

    public void signUp() {
        startActivity(new Intent(this, SignUpActivity.class));
    }

    /** Signing in by code is not offered: the password is asked for. */
    public void send() {
        login();
    }

    public void forgotPasswordButton() {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    public void forgotPasswordApi() {
        // Does the same as the button and opens ForgotPasswordActivity.
        forgotPasswordButton();
    }

    public void sentMailOk() {
        // Returns to the account step and hides the sent-mail notice.
        showLoginUI();
    }

    public void openTermsandConditions() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(termsCondition)));
    }

    public void googleSignIn() {
        // The result comes back through onActivityResult under RC_GOOGLE_SIGN_IN.
        startActivityForResult(googleSignInClient.getSignInIntent(), RC_GOOGLE_SIGN_IN);
    }

    public void fbCustomButtonClick() {
        // Clicks the Facebook LoginButton, so the callback registered in onCreate handles the
        // outcome.
        fbSignIn.performClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to Facebook's manager first, and it acts only on its own request
        // codes.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // A cancelled or failed Google sign-in leaves the task unsuccessful and shows the
            // cancelled message.
            if (!task.isSuccessful() || task.getResult() == null) {
                message(getString(R.string.social_sign_in_cancelled));
            } else {
                message(getString(R.string.social_sign_in_failed));
            }
        }
    }

    public void back() {
        onBackPressed();
    }

    private void message(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Cancelling first means no late answer reaches the views once they are unbound.
        if (loginRequest != null) loginRequest.cancel();
        // Unbinding happens before super.onDestroy.
        unbinder.unbind();
        super.onDestroy();
    }
}
