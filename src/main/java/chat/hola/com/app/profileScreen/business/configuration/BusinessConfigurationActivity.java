package chat.hola.com.app.profileScreen.business.configuration;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import chat.hola.com.app.profileScreen.editProfile.editDetail.EditDetailActivity;

import com.lanrato.app.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Whether visitors of the business profile may call or email it, with the business phone and
 * email ("businessPhone", "businessEmail" extras; changed through EditDetailActivity). Back hands
 * the settings back as "allowCall", "allowEmail" and the two details.
 */
public class BusinessConfigurationActivity extends AppCompatActivity {
    private static final int EMAIL = 21, PHONE = 22;
    TextView title;
    SwitchCompat scAllowCall;
    SwitchCompat scAllowEmail;
    TextView tvEmail;
    TextView tvPhoneNumber;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_configuration);
        unbinder = ButterKnife.bind(this);
        title.setText(R.string.profile_business_configuration);
        tvEmail.setText(getIntent().getStringExtra("businessEmail"));
        tvPhoneNumber.setText(getIntent().getStringExtra("businessPhone"));
        scAllowCall.setChecked(getIntent().getBooleanExtra("allowCall", true));
        scAllowEmail.setChecked(getIntent().getBooleanExtra("allowEmail", true));
    }

    public void email() {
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
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == EMAIL) tvEmail.setText(data.getStringExtra("value"));
        if (requestCode == PHONE) tvPhoneNumber.setText(data.getStringExtra("value"));
    }

    public void back() {
        setResult(RESULT_OK, new Intent().putExtra("allowCall", scAllowCall.isChecked())
                .putExtra("allowEmail", scAllowEmail.isChecked())
                .putExtra("businessEmail", tvEmail.getText().toString())
                .putExtra("businessPhone", tvPhoneNumber.getText().toString()));
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
