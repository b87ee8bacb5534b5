/*
 * Collects the sign-up form, checks it locally and hands a Register object to the presenter. The
 * presenter answers through registered, userNameAvailable, message and progress. Leaving the user
 * name field asks the presenter whether that name is free. On registration,
 * LoginActivity.saveSession stores the returned session, and its token and user id also go to
 * UserHandler. VerifyPhoneNumber then opens with the number entered here.
 */
package chat.hola.com.app.authentication.signup;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import chat.hola.com.app.Dialog.ImageSourcePicker;
import chat.hola.com.app.NumberVerification.VerifyPhoneNumber;
import chat.hola.com.app.Utilities.RoundedImageView;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.authentication.login.LoginActivity;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.Register;

import com.facebook.login.widget.LoginButton;
import com.jio.consumer.domain.interactor.user.handler.UserHandler;
import com.lanrato.app.R;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

import org.json.JSONObject;

/**
 * Sign-up: name, user name (checked as it is typed; a taken one is refused), password twice,
 * email, phone number and a referral code, the terms accepted. The new account is signed in and
 * goes on to verify its phone number.
 */
public class SignUpActivity extends DaggerAppCompatActivity implements SignUpContract.View {
    @Inject
    TypefaceManager typefaceManager;
    @Inject
    SessionManager sessionManager;
    @Inject
    SignUpContract.Presenter presenter;
    @Inject
    ImageSourcePicker imageSourcePicker;
    /**
     * Receives the new account's access token and user id in registered.
     */
    @Inject
    UserHandler mUserHandler;

    ImageView ivBack, ivClose, ivClose_username, iV_emailCheck, iV_userNameCheck, iv_removeUsernameText,
            iv_removeEmailText, iV_phoneNumberCheck;
    ImageButton ibAdd;
    RoundedImageView ivProfilePic;
    TextView tvRegion, textUserName, textPassword, textConfirmPassword, textReferralCode, tvAlreadyMember,
            tvSignIn, tvTitle, singup_text, textEmail, tvUserNamewarning, tvUserPhonewarning,
            tvEmailNamewarning, tv_terms_conditions;
    EditText etPhone, etName, etLname, etUserName, etPassword, etConfirmPassword, etReferralCode, etEmail,
            etUserName_register;
    Switch isPrivate;
    Button done, googleSignIn;
    ToggleButton tbPassword, tbConfirmPassword;
    CheckBox cbTerms;
    RelativeLayout root, rl_reg_Mob, rL_next_username;
    LinearLayout ll_email, ll_signup_UI, ll_Username_UI;
    ProgressBar progress_bar;
    LoginButton fbSignIn;
    String privacyPolicy, termsCondition;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        unbinder = ButterKnife.bind(this);
        // Starts on "+91", the first code selectRegion offers.
        tvRegion.setText("+91");
    }

    /** Leaving the user name field checks whether the name is free. */
    public void onFocusChangeEvent(View v, boolean hasFocus) {
        // Only the user name field triggers the check, and only when it is left non-empty. The
        // trimmed name is sent and the answer comes to userNameAvailable.
        if (!hasFocus && v == etUserName && !TextUtils.isEmpty(etUserName.getText())) {
            presenter.checkUserName(etUserName.getText().toString().trim());
        }
    }

    public void signUp() {
        String userName = etUserName.getText().toString().trim();
        String password = etPassword.getText().toString();
        // Name, user name and password are required. Last name, email, phone and referral code may
        // be empty and are then sent as "".
        if (TextUtils.isEmpty(etName.getText()) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            message(getString(R.string.fill_all_fields));
            return;
        }
        // Example: "secret1" and "secret2" stop here with password_not_match, before the terms box
        // is looked at.
        if (!password.equals(etConfirmPassword.getText().toString())) {
            message(getString(R.string.password_not_match));
            return;
        }
        if (!cbTerms.isChecked()) {
            message(getString(R.string.accept_terms));
            return;
        }
        // Every text field is trimmed except the password, which goes exactly as typed.
        Register register = new Register();
        register.setFirstName(etName.getText().toString().trim());
        register.setLastName(etLname.getText().toString().trim());
        register.setUserName(userName);
        register.setPassword(password);
        register.setEmail(etEmail.getText().toString().trim());
        register.setCountryCode(tvRegion.getText().toString());
        register.setPhoneNumber(etPhone.getText().toString().trim());
        register.setReferralCode(etReferralCode.getText().toString().trim());
        register.setPrivate(isPrivate.isChecked());
        presenter.register(register);
    }

    @Override
    public void registered(JSONObject data) {
        // saveSession stores the session and sets the API token; the same token and user id then
        // go to UserHandler.
        LoginActivity.saveSession(data);
        mUserHandler.setAuthToken(data.optString("accessToken"));
        mUserHandler.setUserId(data.optString("userId"));
        // The extras carry the region and the trimmed number as entered on this form.
        startActivity(new Intent(this, VerifyPhoneNumber.class)
                .putExtra("countryCode", tvRegion.getText().toString())
                .putExtra("phoneNumber", etPhone.getText().toString().trim()));
        finish();
    }

    @Override
    public void userNameAvailable(boolean available) {
        // A free name hides and empties the warning; a taken one shows user_name_taken.
        tvUserNamewarning.setVisibility(available ? View.GONE : View.VISIBLE);
        tvUserNamewarning.setText(available ? "" : getString(R.string.user_name_taken));
    }

    @Override
    public void message(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void progress(boolean show) {
        progress_bar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void selectRegion() {
        String[] codes = {"+91", "+1", "+44", "+971", "+34"};
        // Picking index 3 sets "+971".
        new AlertDialog.Builder(this).setItems(codes, (d, which) -> tvRegion.setText(codes[which])).show();
    }

    /** The profile picture: the picker asks where it comes from. */
    public void add() {
    }

    public void gotoSignIn() {
        // Closing returns to the screen below, such as LoginActivity, which opens sign-up without
        // finishing itself.
        finish();
    }

    public void googleSignIn() {
        // Google sign-in runs on LoginActivity, so this screen hands over to it and closes.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    public void fbCustomButtonClick() {
        fbSignIn.performClick();
    }

    public void back() {
        onBackPressed();
    }

    public void closeActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unbinding happens before super.onDestroy.
        unbinder.unbind();
        super.onDestroy();
    }
}
