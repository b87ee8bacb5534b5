/*
 * Screen for one profile detail, chosen by the "type" extra. onCreate hides every input box, shows
 * the one that matches the type and records it in input, so value() always reads the visible
 * field. Email and phone types show Verify, which validates and asks the presenter to send a
 * verification; the alert's OK then saves. Other types show Save, which validates and saves
 * directly. The presenter reports back through verificationSent, saved or showError, and saved
 * returns the type and value to the caller.
 */
package chat.hola.com.app.profileScreen.editProfile.editDetail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chat.hola.com.app.profileScreen.business.address.BusinessAddressActivity;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryActivity;
import chat.hola.com.app.profileScreen.ProfileScreenActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrato.app.R;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Edits one detail of the profile, named by the "type" extra (email, phone, or a business field
 * such as businessName, businessEmail, businessPhone, businessAddress, businessCategory) with its current
 * value in "value". The emails and the phone numbers are verified first (verify, then save); the saved value
 * goes back to the caller under "type" and "value".
 */
public class EditDetailActivity extends ProfileScreenActivity implements EditDetailContract.View {
    /**
     * Request codes for the address and category pickers, matched in onActivityResult.
     */
    private static final int ADDRESS = 11, CATEGORY = 12;

    @Inject
    EditDetailContract.Presenter presenter;

    TextView tvTitle;
    View layoutAlert;
    TextView tvMessageTitle;
    TextView tvMessage;
    Button btnSave;
    Button btnVerify;
    TextInputEditText etBusinessName;
    TextInputLayout tilBusinessName;
    TextInputEditText etBusinessUserName;
    TextInputLayout tilBusinessUserName;
    TextInputEditText etBusinessBio;
    TextInputLayout titleBusinessBio;
    TextInputEditText etBusinessWebsite;
    TextInputLayout titleBusinessWebsite;
    TextInputEditText etBusinessAddress;
    TextInputLayout titleBusinessAddress;
    TextInputEditText etBusinessCategory;
    TextInputLayout titleBusinessCategory;
    TextInputEditText etBusinessEmail;
    TextInputLayout titleBusinessEmail;
    TextInputEditText etEmail;
    TextInputLayout titleEmail;
    RelativeLayout rlPhone;
    TextView tvRegion;
    EditText etPhone;
    TextView tvTitleMobile;
    TextView tvError;

    private Unbinder unbinder;
    /**
     * type selects both the field that is shown and the key the presenter saves under.
     */
    private String type;
    /**
     * The one visible field. show() sets it, and value() reads it.
     */
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_detail);
        unbinder = ButterKnife.bind(this);
        presenter.attachView(this);
        type = getIntent().getStringExtra("type");
        // With no type extra, the screen acts as an email editor, both here and in the switch's
        // default branch.
        if (type == null) type = "email";
        // Every box starts hidden so that the switch below leaves exactly one of them visible.
        View[] boxes = {tilBusinessName, tilBusinessUserName, titleBusinessBio, titleBusinessWebsite,
                titleBusinessAddress, titleBusinessCategory, titleBusinessEmail, titleEmail, rlPhone, tvTitleMobile};
        for (View box : boxes) box.setVisibility(View.GONE);
        layoutAlert.setVisibility(View.GONE);
        tvError.setVisibility(View.GONE);
        // Each branch calls show(), and the default branch catches "email" and any unknown type,
        // so input is set before it is read below. "phone" and "businessPhone" share the phone row
        // and its title.
        switch (type) {
            case "phone":
            case "businessPhone":
                show(etPhone, rlPhone);
                tvTitleMobile.setVisibility(View.VISIBLE);
                break;
            case "businessName":
                show(etBusinessName, tilBusinessName);
                break;
            case "businessUserName":
                show(etBusinessUserName, tilBusinessUserName);
                break;
            case "businessBio":
                show(etBusinessBio, titleBusinessBio);
                break;
            case "businessWebsite":
                show(etBusinessWebsite, titleBusinessWebsite);
                break;
            case "businessAddress":
                show(etBusinessAddress, titleBusinessAddress);
                break;
            case "businessCategory":
                show(etBusinessCategory, titleBusinessCategory);
                break;
            case "businessEmail":
                show(etBusinessEmail, titleBusinessEmail);
                break;
            default:
                show(etEmail, titleEmail);
        }
        input.setText(getIntent().getStringExtra("value"));
        // Verification applies to "email", "businessEmail" and any type whose lower-cased name
        // contains "phone". For example, businessPhone gets Verify and the verify title, while
        // businessWebsite gets Save and the edit title.
        boolean verified = type.equals("email") || type.toLowerCase().contains("phone") || type.equals("businessEmail");
        btnVerify.setVisibility(verified ? View.VISIBLE : View.GONE);
        btnSave.setVisibility(verified ? View.GONE : View.VISIBLE);
        tvTitle.setText(verified ? R.string.profile_verify : R.string.profile_edit);
    }

    private void show(EditText field, View box) {
        input = field;
        box.setVisibility(View.VISIBLE);
    }

    private String value() {
        return input.getText().toString().trim();
    }

    /** An email must be well formed, a phone number not empty. */
    private boolean valid(String value) {
        // The checks match on substrings, so both email types must match Patterns.EMAIL_ADDRESS,
        // and an empty value fails this check. Types with neither word in their name pass with any
        // text, including an empty one.
        if (type.toLowerCase().contains("email") && !Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
            showError(getString(R.string.emailEmptyMsg));
            return false;
        }
        if (type.toLowerCase().contains("phone") && value.isEmpty()) {
            showError(getString(R.string.profile_enter_phone));
            return false;
        }
        return true;
    }

    public void verify() {
        String value = value();
        // The presenter answers with verificationSent on success, which opens the alert whose OK
        // button saves.
        if (valid(value)) presenter.verify(type, value);
    }

    public void save() {
        String value = value();
        if (valid(value)) presenter.save(type, value);
    }

    /**
     * This is the alert's OK. It hides the alert and passes the field's current trimmed text to
     * presenter.save.
     */
    public void okButton() {
        layoutAlert.setVisibility(View.GONE);
        presenter.save(type, value());
    }

    public void back() {
        onBackPressed();
    }

    public void address() {
        // The chosen address comes back in onActivityResult under "address".
        startActivityForResult(new Intent(this, BusinessAddressActivity.class), ADDRESS);
    }

    public void category() {
        // The chosen category comes back under "categoryName".
        startActivityForResult(new Intent(this, BusinessCategoryActivity.class), CATEGORY);
    }

    public void selectRegion() {
        // The region stays as shown: the number is taken with its country code.
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no intent, leaves the fields unchanged.
        if (resultCode != RESULT_OK || data == null) return;
        // When the type is businessAddress or businessCategory, this field is the input, so a
        // following save sends the picked text.
        if (requestCode == ADDRESS) etBusinessAddress.setText(data.getStringExtra("address"));
        if (requestCode == CATEGORY) etBusinessCategory.setText(data.getStringExtra("categoryName"));
    }

    @Override
    public void verificationSent(String message) {
        tvMessageTitle.setText(R.string.profile_verify);
        tvMessage.setText(message);
        layoutAlert.setVisibility(View.VISIBLE);
    }

    @Override
    public void saved(String type, String value) {
        // Returning both type and value lets a single handler in the caller update whichever
        // detail changed.
        setResult(RESULT_OK, new Intent().putExtra("type", type).putExtra("value", value));
        finish();
    }

    @Override
    public void showError(String error) {
        tvError.setText(error);
        tvError.setVisibility(View.VISIBLE);
    }

    @Override
    public void reload() {
    }

    @Override
    protected void onDestroy() {
        // The view is detached before unbinding. A network reply that arrives later then finds the
        // presenter's view null and returns without touching released views.
        presenter.detachView();
        unbinder.unbind();
        super.onDestroy();
    }
}
