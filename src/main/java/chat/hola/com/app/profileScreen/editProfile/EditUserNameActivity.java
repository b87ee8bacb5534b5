package chat.hola.com.app.profileScreen.editProfile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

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
 * Edits the user name, which must not be empty. Opened from EditProfileActivity with the current value as the "userName" extra; the new
 * value is saved to the profile and handed back under the same extra.
 */
public class EditUserNameActivity extends DaggerAppCompatActivity {
    @Inject
    HowdooService service;
    EditText etUserName;
    TextView tvChangeUserName;
    ImageView ivBack;
    TextView tvHeaderTitle;
    TextInputLayout tiUserName;

    private Unbinder unbinder;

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
        service.editProfile(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200) {
                        Intent data = new Intent();
                        data.putExtra("userName", userName);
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
