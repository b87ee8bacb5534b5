/*
 * Screen where the user types a new email address, which goes back to the caller only once the
 * presenter accepts it. onCreate builds a ChangeEmailPresenter by hand, sets its view and context,
 * calls init, and then pre-fills the field from the intent. Done reads the trimmed text and, if
 * validation passes, sets RESULT_OK with the address and finishes. The other BaseView callbacks
 * have empty bodies.
 */
package chat.hola.com.app.profileScreen.editProfile.changeEmail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import chat.hola.com.app.AppController;

import com.lanrato.app.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Takes a new email address for the profile. Opened for a result with the current address as the
 * "email" extra; Done hands the new one back under the same extra once ChangeEmailPresenter finds
 * it well formed.
 */
public class ChangeEmail extends AppCompatActivity implements ChangeEmailContract.View {
    TextView tvTitle;
    EditText etEmail;
    ChangeEmailPresenter presenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_email);
        unbinder = ButterKnife.bind(this);
        // The presenter is built here rather than injected. Its view and context are set before
        // init() so that whatever init does with them finds them in place.
        presenter = new ChangeEmailPresenter();
        presenter.view = this;
        presenter.context = this;
        presenter.init();
        etEmail.setText(getIntent().getStringExtra("email"));
    }

    public void Done() {
        String email = etEmail.getText().toString().trim();
        // A rejected address returns nothing and leaves the screen open. The caller gets a result
        // only after a valid address is entered, or gets none if the user leaves with back.
        if (presenter.isEmailValidated(email)) {
            setResult(RESULT_OK, new Intent().putExtra("email", email));
            finish();
        }
    }

    public void back() {
        onBackPressed();
    }

    @Override
    public void applyFont() {
        tvTitle.setTypeface(AppController.getInstance().getMediumFont());
        etEmail.setTypeface(AppController.getInstance().getRegularFont());
    }

    @Override
    public void showMessage(String message, int messageId) {
        // A null or empty message falls back to the string resource messageId. For example,
        // showMessage("", id) shows getString(id).
        Toast.makeText(this, TextUtils.isEmpty(message) ? getString(messageId) : message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sessionExpired() {
    }

    @Override
    public void isInternetAvailable(boolean flag) {
    }

    @Override
    public void userBlocked() {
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
