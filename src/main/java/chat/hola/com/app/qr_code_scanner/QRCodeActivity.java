/*
 * Turns a scanned QR text into one of two flows. The scanner view passes decoded text to
 * handleResult, and it runs only between onResume and onPause. A text of the form wallet:A:B that
 * splits into exactly three parts stores A and asks the presenter to validate a transfer. When the
 * presenter reports success through kycdone, A is looked up and the transfer screen opens. Any
 * other non-empty text is taken as a user id, looked up the same way, and opens the friend-request
 * screen. Each lookup is a Volley GET sent with the API token: on success it finishes this
 * activity, and on failure it shows a toast.
 */
package chat.hola.com.app.qr_code_scanner;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.acceptRequest.AcceptRequestActivity;
import chat.hola.com.app.authentication.login.LoginActivity;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.transfer_to_friend.TransferToFriendActivity;

import androidx.core.util.Consumer;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import scanner.QrScannerView;

/**
 * Scans a QR code: a wallet's ("wallet:USER_ID:CURRENCY") is checked for a transfer to it, and
 * once allowed opens the transfer to its user; a user's (the user id) is looked up and opens to
 * send that user a friend request.
 */
public class QRCodeActivity extends DaggerAppCompatActivity implements QRCodeContract.View, QrScannerView.ResultHandler {
    @Inject
    QRCodeContract.Presenter presenter;

    QrScannerView scannerView;
    private Unbinder unbinder;
    /** The user whose wallet code was scanned, while its transfer is checked. */
    private String walletUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        unbinder = ButterKnife.bind(this);
        scannerView = findViewById(R.id.scannerView);
        // Paired with detachView in onDestroy.
        presenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is set again on each resume, before the camera starts, so decoded results
        // reach this activity.
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    protected void onPause() {
        // Stopped before super.onPause so the camera is released while the activity is not in
        // front.
        scannerView.stopCamera();
        super.onPause();
    }

    @Override
    public void handleResult(String text) {
        // An empty or null decode is ignored.
        if (TextUtils.isEmpty(text)) return;
        if (text.startsWith("wallet:")) {
            String[] parts = text.split(":");
            // Example: "wallet:42:USD" splits into [wallet, 42, USD] and validates a transfer to
            // user 42. "wallet:42" or "wallet:42:" splits into two parts, because split drops
            // trailing empty strings. Either one falls through and the whole text is looked up as
            // a user id.
            if (parts.length == 3) {
                walletUserId = parts[1];
                // Nothing opens yet; the lookup of the wallet's user waits for the presenter to
                // call kycdone.
                presenter.validateTransfer(parts[1], "user", parts[2]);
                return;
            }
        }
        user(text, user -> startActivity(AcceptRequestActivity.intent(this, user, false)));
    }

    /** Looks the user up; found, the next screen opens (then) and this one closes. */
    private void user(String userId, Consumer<Friend> then) {
        // Queued under the tag "qrCode" on the app's shared Volley queue. The id is URL-encoded,
        // so a code containing spaces or '&' stays one query value.
        AppController.getInstance().addToRequestQueue(new JsonObjectRequest(Request.Method.GET,
                BackendUrl.get("v1/user?userId=" + Uri.encode(userId)), null,
                response -> {
                    // The user object sits under the response's data key. then runs before finish,
                    // so the next screen is started while this activity is still live.
                    Friend user = new Gson().fromJson(response.optJSONObject("data").toString(), Friend.class);
                    then.accept(user);
                    finish();
                },
                error -> alert(LoginActivity.errorMessage(error.networkResponse == null ? null : error.networkResponse.data))) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The API token goes in the authorization header of this request only.
                headers.put("authorization", AppController.getInstance().getApiToken());
                return headers;
            }
        }, "qrCode");
    }

    @Override
    public void kycdone() {
        Toast.makeText(this, R.string.transfer_allowed, Toast.LENGTH_SHORT).show();
        // RESULT_OK is set before the lookup, so the caller receives it even if the lookup fails
        // and the user leaves with back.
        setResult(RESULT_OK);
        // The wallet's owner receives the transfer (the backend finds a user by id as by number).
        user(walletUserId, user -> startActivity(new Intent(this, TransferToFriendActivity.class)
                .putExtra("mobile", user.getId()).putExtra("userName", user.getUserName())
                .putExtra("userImage", user.getProfilePic())));
    }

    @Override
    public void alert(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message, int messageId) {
        // The message text wins; messageId is used only when the text is null or empty.
        alert(TextUtils.isEmpty(message) ? getString(messageId) : message);
    }

    /**
     * Session, network, block and reload events are accepted from the contract but change nothing
     * on this screen.
     */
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

    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Detached first, so the presenter drops its reference to this activity before teardown.
        presenter.detachView();
        unbinder.unbind();
        super.onDestroy();
    }
}
