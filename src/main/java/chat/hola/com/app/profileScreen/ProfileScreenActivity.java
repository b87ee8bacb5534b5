package chat.hola.com.app.profileScreen;

import android.text.TextUtils;
import android.widget.Toast;

import chat.hola.com.app.Utilities.BaseView;

import com.lanrato.app.R;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * A profile screen whose presenter reports through BaseView: its messages show as toasts, as do an
 * expired session and a lost connection.
 */
public abstract class ProfileScreenActivity extends DaggerAppCompatActivity implements BaseView {
    @Override
    public void showMessage(String message, int messageId) {
        Toast.makeText(this, TextUtils.isEmpty(message) ? getString(messageId) : message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sessionExpired() {
        showMessage(null, R.string.profile_session_expired);
    }

    @Override
    public void isInternetAvailable(boolean flag) {
        if (!flag) showMessage(null, R.string.profile_no_internet);
    }

    @Override
    public void userBlocked() {
    }
}
