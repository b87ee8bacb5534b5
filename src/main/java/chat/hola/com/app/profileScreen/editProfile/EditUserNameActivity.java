package chat.hola.com.app.profileScreen.editProfile;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import chat.hola.com.app.Networking.HowdooService;

import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * Edits the user name, which must not be empty. Opened from EditProfileActivity with the current value as the "userName" extra; the new
 * value is saved to the profile and handed back under the same extra.
 */
public class EditUserNameActivity extends EditProfileFieldActivity {
    @Inject
    HowdooService service;
    EditText etUserName;
    TextView tvChangeUserName;
    ImageView ivBack;
    TextView tvHeaderTitle;
    TextInputLayout tiUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_name);
        unbinder = ButterKnife.bind(this);
        tvHeaderTitle.setText(R.string.profile_user_name);
        etUserName.setText(getIntent().getStringExtra("userName"));
        ivBack.setOnClickListener(v -> onBackPressed());
        tvChangeUserName.setOnClickListener(v -> save());
    }

    void save() {
        String userName = etUserName.getText().toString().trim();
        if (userName.isEmpty()) {
            tiUserName.setError(getString(R.string.profile_enter_user_name));
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("userName", userName);
        saveProfile(service, body);
    }
}
