/*
 * Loads the signed-in user's profile once and fills every field from it. Each editing action opens
 * a child screen for a result, and the request code and the extras carry the value back in
 * onActivityResult. Values typed here are read at save time. The changes map stages the values
 * that come from child screens or pickers and must go out with the next save: the business bio,
 * the contact options and any picked pictures. save merges the typed fields into changes, uploads
 * the pictures, sends one editProfile request, and finishes with RESULT_OK on a 200.
 */
package chat.hola.com.app.profileScreen.editProfile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.authentication.newpassword.NewPasswordActivity;
import chat.hola.com.app.profileScreen.business.contact_options.ContactOptionsActivity;
import chat.hola.com.app.profileScreen.editProfile.editDetail.EditDetailActivity;
import chat.hola.com.app.profileScreen.model.Data;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * Edits the signed-in user's profile: picture and cover, name (EditNameActivity), user name and
 * status (typed here), known-as (EditKnownAsActivity), email and phone (EditDetailActivity, which
 * verifies them), privacy, and the business details when there is a business profile. Save sends
 * what is typed here; an empty name or user name is refused.
 */
public class EditProfileActivity extends DaggerAppCompatActivity {
    /**
     * These request codes are distinct, and onActivityResult switches on them to know which screen
     * answered.
     */
    private static final int NAME = 71, KNOWN_AS = 72, DETAIL = 73, PICTURE = 74, COVER = 75, BIO = 76, CONTACT = 77;

    @Inject
    HowdooService service;

    Button btnCancel;
    TextView tvEditProfile;
    FrameLayout flAddProfile;
    ImageView ivProfile;
    ImageView ivCover;
    EditText etName;
    EditText etLastName;
    EditText etUsername;
    TextInputEditText etPhone;
    TextInputLayout titlePhone;
    TextInputLayout titleStatus;
    TextInputEditText etStatus;
    TextInputEditText etEmail;
    TextInputLayout titleEmail;
    TextInputEditText etKnownAs;
    TextInputEditText etBusinessBio;
    TextInputLayout titleBusinessBio;
    TextInputEditText etBusinessCategory;
    TextInputEditText etBusinessPhone;
    TextInputEditText etBusinessEmail;
    TextInputEditText etBusinessName;
    TextInputEditText etBusinessWebsite;
    TextInputEditText etBusinessUserName;
    TextInputEditText etBusinessAddress;
    Button btnSave;
    RelativeLayout root;
    TextInputLayout tilName;
    TextInputLayout tilUserName;
    TextInputLayout tilKnownAs;
    SwitchCompat isPrivate;
    SwitchCompat chatSwitch;
    LinearLayout llStar;
    LinearLayout llBusiness;
    LinearLayout llPersonalDetail;
    TextInputLayout titleBusinessEmail;
    TextInputLayout titleBusinessPhone;
    RelativeLayout rlSwitchAccountPrivacy;
    LinearLayout ll_chat_switch;

    private Unbinder unbinder;
    /**
     * changes outlives a failed save, so its values are sent again on the next attempt.
     */
    private final Map<String, Object> changes = new HashMap<>();
    /**
     * All pending requests are held here so that onDestroy can stop their callbacks.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        unbinder = ButterKnife.bind(this);
        // The business section stays hidden until the loaded profile says it is active.
        llBusiness.setVisibility(View.GONE);
        llStar.setVisibility(View.GONE);
        load();
    }

    void load() {
        // Any non-200 reply is ignored, and the fields stay empty. Only an error shows the
        // no-internet toast.
        disposables.add(service.getUserProfile(AppController.getInstance().getApiToken(), Constants.LANGUAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200) {
                        show(new Gson().fromJson(new JSONObject(response.body().string()).getJSONObject("data").toString(), Data.class));
                    }
                }, e -> Toast.makeText(this, R.string.profile_no_internet, Toast.LENGTH_SHORT).show()));
    }

    private void show(Data data) {
        etName.setText(data.getFirstName());
        etLastName.setText(data.getLastName());
        etUsername.setText(data.getUserName());
        etStatus.setText(data.getStatus());
        etKnownAs.setText(data.getKnownAs());
        etEmail.setText(data.getEmail());
        etPhone.setText(data.getNumber());
        // The backend marks a private account with 1, and save writes back 1 or 0.
        isPrivate.setChecked(data.getPrivate() == 1);
        boolean business = data.isActiveBussinessProfile();
        // The business fields below are filled even when the section stays hidden.
        llBusiness.setVisibility(business ? View.VISIBLE : View.GONE);
        etBusinessName.setText(data.getBusinessName());
        etBusinessUserName.setText(data.getBusinessUserName());
        etBusinessCategory.setText(data.getBusinessCategory());
        etBusinessEmail.setText(data.getBusinessEmail());
        etBusinessPhone.setText(data.getBusinessPhone());
        etBusinessWebsite.setText(data.getBusinessWebsite());
        etBusinessAddress.setText(data.getBusinessAddress());
        etBusinessBio.setText(data.getBusinessBio());
        if (!TextUtils.isEmpty(data.getProfilePic()))
            Glide.with(this).load(data.getProfilePic()).circleCrop().into(ivProfile);
        if (!TextUtils.isEmpty(data.getProfileCoverImage()))
            Glide.with(this).load(data.getProfileCoverImage()).centerCrop().into(ivCover);
    }

    public void editName() {
        // The current text is passed, including unsaved edits. The result comes back under the
        // same two keys, because EditProfileFieldActivity returns its body's keys as extras.
        startActivityForResult(new Intent(this, EditNameActivity.class)
                .putExtra("firstName", etName.getText().toString())
                .putExtra("lastName", etLastName.getText().toString()), NAME);
    }

    public void setEditKnownAs() {
        startActivityForResult(new Intent(this, EditKnownAsActivity.class)
                .putExtra("knownAs", etKnownAs.getText().toString()), KNOWN_AS);
    }

    /**
     * field is only read for the starting value. The result is routed by the "type" extra through
     * detailField, not through this argument.
     */
    private void detail(String type, EditText field) {
        startActivityForResult(new Intent(this, EditDetailActivity.class).putExtra("type", type)
                .putExtra("value", field.getText().toString()), DETAIL);
    }

    /** The field a detail screen's result fills, named by its "type" as detail() is called, so it holds after a recreation. */
    private EditText detailField(String type) {
        // Every type passed to detail() needs a case here. Otherwise the result throws from
        // onActivityResult.
        switch (type) {
            case "email": return etEmail;
            case "phone": return etPhone;
            case "businessName": return etBusinessName;
            case "businessUserName": return etBusinessUserName;
            case "businessCategory": return etBusinessCategory;
            case "businessWebsite": return etBusinessWebsite;
            case "businessAddress": return etBusinessAddress;
            default: throw new IllegalArgumentException(type);
        }
    }

    public void email() {
        detail("email", etEmail);
    }

    public void phone() {
        detail("phone", etPhone);
    }

    public void businessName() {
        detail("businessName", etBusinessName);
    }

    public void businessUsername() {
        detail("businessUserName", etBusinessUserName);
    }

    public void businessCategory() {
        detail("businessCategory", etBusinessCategory);
    }

    /** The business's email and phone are its contact options (ContactOptionsActivity). */
    public void businessEmail() {
        contactOptions();
    }

    public void businessPhone() {
        contactOptions();
    }

    private void contactOptions() {
        // All three contact values go out together, and all three come back in the result.
        startActivityForResult(new Intent(this, ContactOptionsActivity.class)
                .putExtra("businessPhone", etBusinessPhone.getText().toString())
                .putExtra("businessEmail", etBusinessEmail.getText().toString())
                .putExtra("businessAddress", etBusinessAddress.getText().toString()), CONTACT);
    }

    public void businessWebsite() {
        detail("businessWebsite", etBusinessWebsite);
    }

    public void businessAddress() {
        detail("businessAddress", etBusinessAddress);
    }

    public void businessBio() {
        startActivityForResult(new Intent(this, BusinessBioActivity.class)
                .putExtra("bio", etBusinessBio.getText().toString()), BIO);
    }

    public void addProfile() {
        // ACTION_GET_CONTENT lets any image picker answer, and the picked content arrives as
        // data.getData().
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICTURE);
    }

    public void changeCover() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), COVER);
    }

    public void changePassword() {
        startActivity(new Intent(this, NewPasswordActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or one with no result intent, changes nothing.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case NAME:
                etName.setText(data.getStringExtra("firstName"));
                etLastName.setText(data.getStringExtra("lastName"));
                break;
            case KNOWN_AS:
                etKnownAs.setText(data.getStringExtra("knownAs"));
                break;
            case BIO:
                etBusinessBio.setText(data.getStringExtra("bio"));
                // The bio is staged in changes because save does not read etBusinessBio.
                changes.put("businessBio", data.getStringExtra("bio"));
                break;
            case DETAIL:
                // What the detail screen saved wins over an older value from the contact options.
                changes.remove(data.getStringExtra("type"));
                // The text is updated but not staged, because the detail screen has already stored
                // the value itself.
                detailField(data.getStringExtra("type")).setText(data.getStringExtra("value"));
                break;
            case CONTACT:
                // All three keys are staged even if unchanged, and a missing extra is staged as
                // null.
                for (String key : new String[]{"businessPhone", "businessEmail", "businessAddress"}) {
                    changes.put(key, data.getStringExtra(key));
                }
                etBusinessPhone.setText(data.getStringExtra("businessPhone"));
                etBusinessEmail.setText(data.getStringExtra("businessEmail"));
                etBusinessAddress.setText(data.getStringExtra("businessAddress"));
                break;
            case PICTURE:
            case COVER: {
                Uri picture = data.getData();
                // A picker result with no Uri is ignored.
                if (picture == null) break;
                (requestCode == PICTURE ? ivProfile : ivCover).setImageURI(picture);
                // The Uri itself is staged, and save swaps it for an uploaded URL. For example,
                // picking a cover answers code 75, which sets ivCover and stages
                // profileCoverImage.
                changes.put(requestCode == PICTURE ? "profilePic" : "profileCoverImage", picture);
                break;
            }
        }
    }

    public void save() {
        String name = etName.getText().toString().trim();
        String userName = etUsername.getText().toString().trim();
        // Name is checked before user name, so only the first empty one shows an error.
        if (name.isEmpty()) {
            tilName.setError(getString(R.string.profile_enter_name));
            return;
        }
        if (userName.isEmpty()) {
            tilUserName.setError(getString(R.string.profile_enter_user_name));
            return;
        }
        // These five typed values overwrite any staged ones under the same keys on every save.
        changes.put("firstName", name);
        changes.put("lastName", etLastName.getText().toString().trim());
        changes.put("userName", userName);
        changes.put("status", etStatus.getText().toString().trim());
        changes.put("private", isPrivate.isChecked() ? 1 : 0);
        // body is a copy, so replacing the Uris below leaves them in changes, and a retried save
        // uploads them again.
        Map<String, Object> body = new HashMap<>(changes);
        // Disabled while the request runs, to block a second submit. Both result branches enable
        // it again.
        btnSave.setEnabled(false);
        // Picked pictures are uploaded first; the profile gets their served URLs.
        disposables.add(Observable.fromCallable(() -> {
                    // subscribeOn applies upstream, so these blocking uploads run on the io
                    // scheduler, not on the main thread.
                    for (String key : new String[]{"profilePic", "profileCoverImage"}) {
                        // Only Uri values are uploaded. The key then holds whatever uploadPicture
                        // returns.
                        if (body.get(key) instanceof Uri) body.put(key, AppController.getInstance().uploadPicture((Uri) body.get(key)));
                    }
                    return body;
                })
                .flatMap(request -> service.editProfile(AppController.getInstance().getApiToken(), Constants.LANGUAGE, request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    btnSave.setEnabled(true);
                    if (response.code() == 200) {
                        // No data is returned, so the caller has to reload the profile to see the
                        // saved values.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        String message = getString(R.string.profile_error);
                        try {
                            // If the error body cannot be read or parsed, the generic
                            // profile_error text stays.
                            message = new JSONObject(response.errorBody().string()).optString("message");
                        } catch (Exception ignored) {
                        }
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    btnSave.setEnabled(true);
                    Toast.makeText(this, R.string.profile_no_internet, Toast.LENGTH_SHORT).show();
                }));
    }

    public void cancel() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops callbacks from touching views after they are unbound.
        disposables.dispose();
        unbinder.unbind();
        super.onDestroy();
    }
}
