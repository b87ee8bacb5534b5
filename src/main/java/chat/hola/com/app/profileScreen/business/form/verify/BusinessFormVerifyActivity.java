/*
 * Edits one business profile field chosen by the type extra. Every field box is hidden and only
 * the matching one is shown, and that field becomes the input that save() reads. Name, bio and
 * website are returned at once; user name, email and phone first go to the presenter, which
 * answers through the matching Available callback, and only a free value is returned. The
 * presenter is attached in onCreate and detached in onDestroy.
 */
package chat.hola.com.app.profileScreen.business.form.verify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrato.app.R;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * One field of the business profile form, named by the "type" extra (businessName,
 * businessUserName, businessBio, businessWebsite, businessEmail, businessPhone) with its value in
 * "value". The user name, email and phone must still be free (BusinessFormVerifyPresenter); save
 * hands the value back under "type" and "value".
 */
public class BusinessFormVerifyActivity extends DaggerAppCompatActivity implements BusinessFormVerifyContract.View {
    @Inject
    BusinessFormVerifyContract.Presenter presenter;

    TextView tvTitle;
    TextInputEditText etBusinessName;
    TextInputLayout tilBusinessName;
    TextInputEditText etBusinessUserName;
    TextInputLayout tilBusinessUserName;
    TextInputEditText etBusinessBio;
    TextInputLayout titleBusinessBio;
    TextInputEditText etBusinessWebsite;
    TextInputLayout titleBusinessWebsite;
    TextInputEditText etBusinessEmail;
    TextInputLayout titleBusinessEmail;
    RelativeLayout rlPhone;
    EditText etPhone;
    TextView tvTitleMobile;
    TextView tvError;
    Button btnSave;
    TextView tvRegion;

    private Unbinder unbinder;
    private String type;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_form_verify);
        unbinder = ButterKnife.bind(this);
        // Attached before any field is set up, so save() and the availability callbacks find the
        // presenter attached.
        presenter.attach(this);
        type = getIntent().getStringExtra("type");
        // A missing type edits the business name.
        if (type == null) type = "businessName";
        View[] boxes = {tilBusinessName, tilBusinessUserName, titleBusinessBio, titleBusinessWebsite,
                titleBusinessEmail, rlPhone, tvTitleMobile, tvError};
        // Every box, including the error line, starts hidden so that only the chosen field shows.
        for (View box : boxes) box.setVisibility(View.GONE);
        switch (type) {
            case "businessUserName":
                show(etBusinessUserName, tilBusinessUserName);
                break;
            case "businessBio":
                show(etBusinessBio, titleBusinessBio);
                break;
            case "businessWebsite":
                show(etBusinessWebsite, titleBusinessWebsite);
                break;
            case "businessEmail":
                show(etBusinessEmail, titleBusinessEmail);
                break;
            case "businessPhone":
                show(etPhone, rlPhone);
                tvTitleMobile.setVisibility(View.VISIBLE);
                break;
            // Any unrecognised type also shows the name box, so input is always set before its
            // text is filled below. The type itself keeps the unrecognised value and is returned
            // unchanged.
            default:
                show(etBusinessName, tilBusinessName);
        }
        tvTitle.setText(R.string.profile_business_profile);
        // The form's country code is used only when the region view has no text yet.
        if (tvRegion.getText().length() == 0) tvRegion.setText(getIntent().getStringExtra("countryCode"));
        input.setText(getIntent().getStringExtra("value"));
    }

    private void show(EditText field, View box) {
        // The shown field is remembered as the one that save() reads and done() returns.
        input = field;
        box.setVisibility(View.VISIBLE);
    }

    public void save() {
        String value = input.getText().toString().trim();
        // A previous error is cleared before each attempt.
        tvError.setVisibility(View.GONE);
        if (value.isEmpty()) {
            error(R.string.profile_enter_value);
            return;
        }
        switch (type) {
            case "businessUserName":
                presenter.verifyIsUserNameRegistered(value);
                break;
            case "businessEmail":
                presenter.verifyIsEmailRegistered(value);
                break;
            case "businessPhone":
                // The phone check takes the region prefix first, then the number.
                presenter.verifyIsPhoneRegistered(tvRegion.getText().toString(), value);
                break;
            default:
                // Name, bio, website and any other type need no backend check.
                done();
        }
    }

    private void done() {
        // Reads the field again rather than reusing the checked value, so an edit made while a
        // check was pending is what gets returned.
        setResult(RESULT_OK, new Intent().putExtra("type", type).putExtra("value", input.getText().toString().trim()));
        finish();
    }

    private void error(int message) {
        tvError.setText(message);
        tvError.setVisibility(View.VISIBLE);
    }

    public void selectRegion() {
        // The country code stays as given by the form.
    }

    public void back() {
        onBackPressed();
    }

    @Override
    public void userNameAvailable(boolean available) {
        // A taken value keeps the screen open with its message, so the user can change it and save
        // again.
        if (available) done();
        else error(R.string.profile_user_name_taken);
    }

    @Override
    public void businessEmailAvailable(boolean available) {
        if (available) done();
        else error(R.string.profile_email_taken);
    }

    @Override
    public void businessPhoneAvailable(boolean available) {
        if (available) done();
        else error(R.string.profile_phone_taken);
    }

    @Override
    public void showLoader() {
        // Save stays disabled until hideLoader, so a second check can't start from the button
        // meanwhile.
        btnSave.setEnabled(false);
    }

    @Override
    public void hideLoader() {
        btnSave.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        unbinder.unbind();
        super.onDestroy();
    }
}
