package chat.hola.com.app.profileScreen.editProfile;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import chat.hola.com.app.Networking.HowdooService;

import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * Edits the name the user is known as. Opened from EditProfileActivity with the current value as the "knownAs" extra; the new
 * value is saved to the profile and handed back under the same extra.
 */
public class EditKnownAsActivity extends EditProfileFieldActivity {
    @Inject
    HowdooService service;
    EditText etBio;
    TextView tvChangeBio;
    ImageView ivBack;
    TextView tvHeaderTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_known_as);
        unbinder = ButterKnife.bind(this);
        tvHeaderTitle.setText(R.string.profile_known_as);
        etBio.setText(getIntent().getStringExtra("knownAs"));
        ivBack.setOnClickListener(v -> onBackPressed());
        tvChangeBio.setOnClickListener(v -> save());
    }

    void save() {
        String knownAs = etBio.getText().toString().trim();
        Map<String, Object> body = new HashMap<>();
        body.put("knownAs", knownAs);
        saveProfile(service, body);
    }
}
