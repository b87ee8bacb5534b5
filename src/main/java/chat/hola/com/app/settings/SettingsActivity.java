package chat.hola.com.app.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import chat.hola.com.app.authentication.newpassword.NewPasswordActivity;
import chat.hola.com.app.blockUser.BlockUserActivity;
import chat.hola.com.app.friends.FriendsActivity;
import chat.hola.com.app.my_qr_code.MyQRCodeActivity;

import com.lanrato.app.R;

/**
 * The user's settings; opened from the home's side menu with the profile as the "profileData"
 * extra. Its rows open the friends, the blocked users, the password change and the user's QR code.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.title_settings);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tvFriends).setOnClickListener(v -> startActivity(new Intent(this, FriendsActivity.class)));
        findViewById(R.id.tvBlockedUsers).setOnClickListener(v -> startActivity(new Intent(this, BlockUserActivity.class)));
        findViewById(R.id.tvChangePassword).setOnClickListener(v -> startActivity(new Intent(this, NewPasswordActivity.class)));
        findViewById(R.id.tvMyQrCode).setOnClickListener(v -> startActivity(new Intent(this, MyQRCodeActivity.class)));
    }
}
