package chat.hola.com.app.profileScreen.editProfile;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import chat.hola.com.app.Networking.HowdooService;

import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * Edits the user's first and last name (also read from the "lastName" extra). Opened from EditProfileActivity with the current value as the "firstName" extra; the new
 * value is saved to the profile and handed back under the same extra.
 */
public class EditNameActivity extends EditProfileFieldActivity {
    @Inject
    HowdooService service;
    EditText etFirstName;
    EditText etLastname;
    TextView tv_changename;
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_name);
        unbinder = ButterKnife.bind(this);
        etFirstName.setText(getIntent().getStringExtra("firstName"));
        etLastname.setText(getIntent().getStringExtra("lastName"));
        ivBack.setOnClickListener(v -> onBackPressed());
        tv_changename.setOnClickListener(v -> save());
    }

    void save() {
        String firstName = etFirstName.getText().toString().trim();
        String lastName = etLastname.getText().toString().trim();
        if (firstName.isEmpty()) {
            Toast.makeText(this, R.string.profile_enter_name, Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("firstName", firstName);
        body.put("lastName", lastName);
        saveProfile(service, body);
    }
}
