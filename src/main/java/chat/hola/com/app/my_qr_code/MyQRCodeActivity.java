/*
 * Shows the signed-in user's QR code. The stored name and profile picture appear at once from
 * SessionManager; a GET to v1/profile, sent with the API token, then fetches the QR image URL and
 * the current user name. The refresh icon repeats the same request. Both Volley callbacks check
 * isDestroyed before touching views, because an answer can arrive after the screen has closed.
 */
package chat.hola.com.app.my_qr_code;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.authentication.login.LoginActivity;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.qr_code_scanner.QRCodeActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The user's own QR code (its picture is the profile's "qrCode"), under the user's
 * picture and name; the scanner opens from here.
 */
public class MyQRCodeActivity extends AppCompatActivity {
    ImageView iV_qrCode, iv_refresh, iV_profilePic;
    TextView tV_userName;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr_code);
        unbinder = ButterKnife.bind(this);
        SessionManager sessionManager = new SessionManager(this);
        tV_userName.setText(sessionManager.getUserName());
        Glide.with(this).load(sessionManager.getUserProfilePic()).placeholder(R.drawable.profile_one).circleCrop()
                .into(iV_profilePic);
        // Reuses loadQrCode, so a refresh replaces the QR picture and the name with whatever the
        // latest answer holds.
        iv_refresh.setOnClickListener(v -> loadQrCode());
        loadQrCode();
    }

    void loadQrCode() {
        AppController.getInstance().addToRequestQueue(new JsonObjectRequest(Request.Method.GET, BackendUrl.get("v1/profile"), null,
                response -> {
                    if (isDestroyed()) return;
                    // optString gives "" rather than null for a missing key. The isEmpty check
                    // below therefore catches both an absent data object and an absent or blank
                    // qrCode, and leaves the old image in place.
                    String qrCode = response.optJSONObject("data") == null ? null : response.optJSONObject("data").optString("qrCode");
                    // Without a data object the shown name stays as it is; with one, the name
                    // becomes data's userName.
                    tV_userName.setText(response.optJSONObject("data") == null ? tV_userName.getText()
                            : response.optJSONObject("data").optString("userName"));
                    if (!TextUtils.isEmpty(qrCode)) Glide.with(this).load(qrCode).into(iV_qrCode);
                }, error -> {
                    if (isDestroyed()) return;
                    // networkResponse is null when no answer came back at all, as on a timeout or
                    // with no connection, and then null is what goes to errorMessage.
                    Toast.makeText(this, LoginActivity.errorMessage(error.networkResponse == null ? null : error.networkResponse.data),
                            Toast.LENGTH_SHORT).show();
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("authorization", AppController.getInstance().getApiToken());
                return headers;
            }
        }, "qrCode");
    }

    public void openScanner() {
        startActivity(new Intent(this, QRCodeActivity.class));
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
