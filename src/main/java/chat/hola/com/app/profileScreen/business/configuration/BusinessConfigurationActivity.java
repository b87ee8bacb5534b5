/*
 * Lets the user choose whether visitors may call or email the business, and change the business
 * phone and email through EditDetailActivity. Incoming extras seed the two switches and the two
 * text fields, and each detail editor answers through onActivityResult under its own request code.
 * Leaving by back sends only the two switch values to the backend's profile edit. Whatever the
 * outcome, saved() returns all four values to the caller and closes the screen.
 */
package chat.hola.com.app.profileScreen.business.configuration;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.UnsafeOkHttpClient;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.profileScreen.editProfile.editDetail.EditDetailActivity;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Whether visitors of the business profile may call or email it, with the business phone and
 * email ("businessPhone", "businessEmail" extras; changed through EditDetailActivity), opened with the
 * stored settings ("allowCall", "allowEmail"). Back keeps the settings with the profile (the profile
 * edit), then hands them back as "allowCall", "allowEmail" and the two details.
 */
public class BusinessConfigurationActivity extends AppCompatActivity {
    /**
     * Request codes that tell which detail editor answered; they only need to differ from each
     * other within this activity.
     */
    private static final int EMAIL = 21, PHONE = 22;
    TextView title;
    SwitchCompat scAllowCall;
    SwitchCompat scAllowEmail;
    TextView tvEmail;
    TextView tvPhoneNumber;
    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_configuration);
        unbinder = ButterKnife.bind(this);
        title.setText(R.string.profile_business_configuration);
        tvEmail.setText(getIntent().getStringExtra("businessEmail"));
        tvPhoneNumber.setText(getIntent().getStringExtra("businessPhone"));
        // A caller that omits a setting gets it shown as allowed.
        scAllowCall.setChecked(getIntent().getBooleanExtra("allowCall", true));
        scAllowEmail.setChecked(getIntent().getBooleanExtra("allowEmail", true));
    }

    public void email() {
        // The editor learns which field it edits from the type extra and starts from the text
        // currently shown, which it returns under value.
        startActivityForResult(new Intent(this, EditDetailActivity.class).putExtra("type", "businessEmail")
                .putExtra("value", tvEmail.getText().toString()), EMAIL);
    }

    public void phone() {
        startActivityForResult(new Intent(this, EditDetailActivity.class).putExtra("type", "businessPhone")
                .putExtra("value", tvPhoneNumber.getText().toString()), PHONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor, or one returning no intent, leaves the shown detail unchanged.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == EMAIL) tvEmail.setText(data.getStringExtra("value"));
        if (requestCode == PHONE) tvPhoneNumber.setText(data.getStringExtra("value"));
    }

    /**
     * Only the two switches go in the request body; the phone and email texts are handed back to
     * the caller but are not sent here.
     */
    public void back() {
        Map<String, Object> body = new HashMap<>();
        body.put("allowCall", scAllowCall.isChecked());
        body.put("allowEmail", scAllowEmail.isChecked());
        // No injector holds this screen: it builds its backend service as SessionApiCall does.
        disposables.add(new Retrofit.Builder()
                .baseUrl(BackendUrl.get("v1/"))
                .client(UnsafeOkHttpClient.getUnsafeOkHttpClient(this))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HowdooService.class)
                .editProfile(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> saved(response.code() == 200), e -> saved(false)));
    }

    /** Hands the settings back and closes; one not kept says so. */
    private void saved(boolean kept) {
        // Returns early when the activity is already finishing, so a second response, after back
        // is pressed again before the first answer, neither sets the result nor finishes a second
        // time.
        if (isFinishing()) return;
        // A failed save still returns the settings to the caller; the toast is the only sign that
        // the backend didn't keep them.
        if (!kept) Toast.makeText(this, R.string.profile_error, Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK, new Intent().putExtra("allowCall", scAllowCall.isChecked())
                .putExtra("allowEmail", scAllowEmail.isChecked())
                .putExtra("businessEmail", tvEmail.getText().toString())
                .putExtra("businessPhone", tvPhoneNumber.getText().toString()));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back doesn't close the screen directly; the screen closes only when the request answers,
        // in saved().
        back();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes any pending save, so saved() can't run against a destroyed activity.
        disposables.clear();
        unbinder.unbind();
        super.onDestroy();
    }
}
