package chat.hola.com.app.profileScreen.editProfile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrato.app.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Writes the business profile's bio. Opened for a result with the current bio as the "bio" extra;
 * save hands the text back under the same extra.
 */
public class BusinessBioActivity extends AppCompatActivity {
    TextView title;
    TextView tvSave;
    EditText etBio;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_bio);
        unbinder = ButterKnife.bind(this);
        title.setText(R.string.profile_business_bio);
        etBio.setText(getIntent().getStringExtra("bio"));
    }

    public void save() {
        setResult(RESULT_OK, new Intent().putExtra("bio", etBio.getText().toString().trim()));
        finish();
    }

    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
