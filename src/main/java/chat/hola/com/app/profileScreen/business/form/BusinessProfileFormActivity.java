/*
 * Collects a new business profile. Each text field is filled by its own editor screen started for
 * a result, and onActivityResult writes every answer back into the field, and also into the form
 * map for the category id and the two pictures. next() copies the trimmed field texts into that
 * map and passes it to the presenter, which validates and sends it. When the presenter reports the
 * profile created, the screen sets RESULT_OK and shows ActionButtonFragment over itself, finishing
 * once that fragment is popped.
 */
package chat.hola.com.app.profileScreen.business.form;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.profileScreen.business.address.BusinessAddressActivity;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryActivity;
import chat.hola.com.app.profileScreen.business.form.verify.BusinessFormVerifyActivity;
import chat.hola.com.app.profileScreen.business.post.actionbutton.ActionButtonFragment;
import chat.hola.com.app.profileScreen.editProfile.BusinessBioActivity;
import chat.hola.com.app.profileScreen.ProfileScreenActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The form that makes a business profile: pictures, name, user name, category, email, phone,
 * website, address and bio. Each field opens its own editor (the verified ones through
 * BusinessFormVerifyActivity); next sends the form (BusinessProfileFormPresenter).
 */
public class BusinessProfileFormActivity extends ProfileScreenActivity implements BusinessProfileFormContract.View {
    /**
     * Request codes for onActivityResult; every verified text field shares VERIFY and is told
     * apart by the type extra it returns.
     */
    private static final int VERIFY = 41, CATEGORY = 42, ADDRESS = 43, BIO = 44, PROFILE_PIC = 45, COVER_PIC = 46;

    @Inject
    BusinessProfileFormPresenter presenter;

    TextView title;
    TextView header;
    TextView message;
    TextView private_title;
    TextView message1;
    LinearLayout root;
    TextInputLayout input_layout_email;
    TextInputLayout input_layout_user_name;
    TextInputLayout input_layout_phone;
    ImageView ivProfileBg;
    EditText etEmail;
    EditText etWebsite;
    EditText etName;
    EditText etUserName;
    EditText etPhone;
    EditText etBusinessCategory;
    EditText etAddress;
    TextView tvCountryCode;
    Button btnNext;
    ImageView ivFlag;
    EditText etBio;
    ImageView ivProfile;

    private Unbinder unbinder;
    /**
     * Lives across repeated next() calls, so a category id or picture picked once stays in it,
     * while next() overwrites the text keys each time.
     */
    private final Map<String, Object> form = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_profile_form);
        unbinder = ButterKnife.bind(this);
        title.setText(R.string.profile_business_profile);
        String countryCode = getIntent().getStringExtra("countryCode");
        // Without a countryCode extra, the phone prefix starts as +1.
        tvCountryCode.setText(countryCode == null ? "+1" : countryCode);
    }

    private void verify(String type, EditText field) {
        // The prefix shown here goes along so the phone editor checks the number with it.
        startActivityForResult(new Intent(this, BusinessFormVerifyActivity.class).putExtra("type", type)
                .putExtra("value", field.getText().toString())
                .putExtra("countryCode", tvCountryCode.getText().toString()), VERIFY);
    }

    public void businessName() {
        verify("businessName", etName);
    }

    public void businessUsername() {
        verify("businessUserName", etUserName);
    }

    public void businessEmail() {
        verify("businessEmail", etEmail);
    }

    public void businessPhone() {
        verify("businessPhone", etPhone);
    }

    public void businessWebsite() {
        verify("businessWebsite", etWebsite);
    }

    public void businessBio() {
        startActivityForResult(new Intent(this, BusinessBioActivity.class).putExtra("bio", etBio.getText().toString()), BIO);
    }

    public void category() {
        startActivityForResult(new Intent(this, BusinessCategoryActivity.class), CATEGORY);
    }

    public void address() {
        startActivityForResult(new Intent(this, BusinessAddressActivity.class), ADDRESS);
    }

    public void countryCodePicker() {
        String[] codes = getResources().getStringArray(R.array.coins_country_codes);
        // Picking a row replaces only the shown prefix; next() reads it back from the text view.
        new AlertDialog.Builder(this).setItems(codes, (dialog, which) -> tvCountryCode.setText(codes[which])).show();
    }

    public void onFocusChangeEvent(View view, boolean hasFocus) {
        // Only gaining focus counts, and only the user name, email and phone fields open their
        // verify screen this way.
        if (!hasFocus) return;
        if (view == etUserName) businessUsername();
        else if (view == etEmail) businessEmail();
        else if (view == etPhone) businessPhone();
    }

    public void addProfile() {
        checkReadImage(false);
    }

    public void addCover() {
        checkReadImage(true);
    }

    /** The camera is a device this app's stand-in lacks; the picture comes from the gallery. */
    void checkCameraPermissionImage(boolean cover) {
        checkReadImage(cover);
    }

    void checkReadImage(boolean cover) {
        // ACTION_GET_CONTENT with an image type lets the user pick an existing image; the request
        // code records whether it is for the cover or the profile picture.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        startActivityForResult(pick, cover ? COVER_PIC : PROFILE_PIC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty answers change nothing.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case VERIFY: {
                String type = data.getStringExtra("type");
                String value = data.getStringExtra("value");
                // Picks the field from the returned type, and any other type, including
                // businessName or none, fills the name field. For example, type businessPhone with
                // value 5551234 sets the phone field to 5551234.
                EditText field = "businessUserName".equals(type) ? etUserName : "businessEmail".equals(type) ? etEmail
                        : "businessPhone".equals(type) ? etPhone : "businessWebsite".equals(type) ? etWebsite : etName;
                field.setText(value);
                break;
            }
            case CATEGORY:
                etBusinessCategory.setText(data.getStringExtra("categoryName"));
                // The id is kept only in the form map, while next() sends the name shown in the
                // field as businessCategory.
                form.put("businessCategoryId", data.getStringExtra("categoryId"));
                break;
            case ADDRESS:
                etAddress.setText(data.getStringExtra("address"));
                break;
            case BIO:
                etBio.setText(data.getStringExtra("bio"));
                break;
            case PROFILE_PIC:
            case COVER_PIC: {
                Uri picture = data.getData();
                // An answer without a URI leaves both the image and the map untouched.
                if (picture == null) break;
                (requestCode == PROFILE_PIC ? ivProfile : ivProfileBg).setImageURI(picture);
                // The map holds the content URI as a string; the presenter uploads it and sends
                // the served URL instead.
                form.put(requestCode == PROFILE_PIC ? "businessProfilePic" : "businessCoverImage", picture.toString());
                break;
            }
        }
    }

    public void next() {
        form.put("businessName", etName.getText().toString().trim());
        form.put("businessUserName", etUserName.getText().toString().trim());
        form.put("businessCategory", etBusinessCategory.getText().toString().trim());
        form.put("businessEmail", etEmail.getText().toString().trim());
        form.put("businessPhone", etPhone.getText().toString().trim());
        form.put("businessCountryCode", tvCountryCode.getText().toString());
        form.put("businessWebsite", etWebsite.getText().toString().trim());
        form.put("businessAddress", etAddress.getText().toString().trim());
        form.put("businessBio", etBio.getText().toString().trim());
        // Blank fields are still put, as empty strings; the presenter's check rejects a missing
        // name, category, email or phone before anything is sent.
        presenter.submit(form);
    }

    public void back() {
        onBackPressed();
    }

    /** The profile exists: its posts' action button is picked next (ActionButtonFragment). */
    @Override
    public void businessProfileCreated() {
        Toast.makeText(this, R.string.profile_business_created, Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        // Once the action button fragment is popped and the back stack is empty again, the
        // activity finishes, carrying the RESULT_OK set above.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) finish();
        });
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, ActionButtonFragment.newInstance(presenter.service))
                .addToBackStack("actionButton")
                .commit();
    }

    @Override
    public void reload() {
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
