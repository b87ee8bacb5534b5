package chat.hola.com.app.profileScreen.editProfile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;

import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Edits the profile status (the bio line under the name). Opened from EditProfileActivity with the current value as the "status" extra; the new
 * value is saved to the profile and handed back under the same extra.
 */
public class EditStatusActivity extends DaggerAppCompatActivity {
    @Inject
    HowdooService service;
    EditText etBio;
    TextView tvChangeBio;
    ImageView ivBack;
    TextView tvHeaderTitle;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_status);
        unbinder = ButterKnife.bind(this);
        tvHeaderTitle.setText(R.string.profile_status);
        etBio.setText(getIntent().getStringExtra("status"));
        ivBack.setOnClickListener(v -> onBackPressed());
        tvChangeBio.setOnClickListener(v -> save());
    }

    void save() {
        String status = etBio.getText().toString().trim();
        Map<String, Object> body = new HashMap<>();
        body.put("status", status);
        service.editProfile(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200) {
                        Intent data = new Intent();
                        data.putExtra("status", status);
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        Toast.makeText(this, R.string.profile_error, Toast.LENGTH_SHORT).show();
                    }
                }, e -> Toast.makeText(this, R.string.profile_error, Toast.LENGTH_SHORT).show());
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
