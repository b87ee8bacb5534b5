/*
 * Shows one user and then either answers a friend request from them or sends them one. intent()
 * packs the user's fields into extras, and onCreate reads them back. The "received" flag then
 * decides what shows: either the accept, reject and block options with the sender's message, or
 * the message box and send button. Every action builds a small map keyed by the target user id and
 * hands it to post(), which queues one authorized request. On success the screen shows a toast,
 * returns RESULT_OK and closes; on failure it shows the server's error and stays open.
 */
package chat.hola.com.app.acceptRequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import chat.hola.com.app.AppController;
import chat.hola.com.app.NumberVerification.VerifyPhoneNumber;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.profileScreen.ProfileActivity;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A friend request: one received (extra "received") is accepted, rejected or its sender blocked;
 * otherwise the user writes a message and sends a request to the user shown.
 */
public class AcceptRequestActivity extends AppCompatActivity {
    ImageView ivBack, ivProfilePic;
    TextView tvTitle, tvFullName, tvUserName, tvFrom, tvMobileNumber, tvHideMyPost, tvViewProfile, block, accept,
            reject, tvMessageTitle, tvMessage;
    EditText etMessage;
    Button btnSend;
    Switch swHideMyPost;
    LinearLayout llOptions, llMessage;

    private Unbinder unbinder;
    private String userId;

    /**
     * The full name drops a null part: first "Sam" with a null last name gives "Sam", while a null
     * first name with last "Lee" gives " Lee", with a leading space.
     */
    public static Intent intent(Context context, Friend user, boolean received) {
        return new Intent(context, AcceptRequestActivity.class)
                .putExtra("userId", user.getId())
                .putExtra("userName", user.getUserName())
                .putExtra("fullName", (user.getFirstName() == null ? "" : user.getFirstName())
                        + (user.getLastName() == null ? "" : " " + user.getLastName()))
                .putExtra("profilePic", user.getProfilePic())
                .putExtra("number", user.getNumber())
                .putExtra("message", user.getMessage())
                .putExtra("received", received);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_request);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        // A missing extra defaults to false, so the screen then opens in send mode.
        boolean received = intent.getBooleanExtra("received", false);
        tvUserName.setText(intent.getStringExtra("userName"));
        tvFullName.setText(intent.getStringExtra("fullName"));
        tvMobileNumber.setText(intent.getStringExtra("number"));
        Glide.with(this).load(intent.getStringExtra("profilePic")).placeholder(R.drawable.profile_one).circleCrop()
                .into(ivProfilePic);
        // This one flag drives every visibility below: received shows the options and the incoming
        // message and hides the compose box and send button, and not received does the reverse.
        tvTitle.setText(received ? R.string.friend_request : R.string.add_friend);
        llOptions.setVisibility(received ? View.VISIBLE : View.GONE);
        llMessage.setVisibility(received ? View.VISIBLE : View.GONE);
        tvMessage.setText(intent.getStringExtra("message"));
        etMessage.setVisibility(received ? View.GONE : View.VISIBLE);
        btnSend.setVisibility(received ? View.GONE : View.VISIBLE);
    }

    public void send() {
        Map<String, Object> body = new HashMap<>();
        body.put("targetUserId", userId);
        // The text is trimmed, so a message of only spaces is sent as an empty string.
        body.put("message", etMessage.getText().toString().trim());
        body.put("hideMyPost", swHideMyPost.isChecked());
        post("v1/friendRequest", body, R.string.request_sent);
    }

    public void accept() {
        // Status 1 accepts and 2 rejects; answer() posts the status to the response endpoint.
        answer(1, R.string.request_accepted);
    }

    public void reject() {
        answer(2, R.string.request_rejected);
    }

    /**
     * done is the string resource id shown as a toast once the server answers with success.
     */
    private void answer(int status, int done) {
        Map<String, Object> body = new HashMap<>();
        body.put("targetUserId", userId);
        body.put("status", status);
        post("v1/friendRequest/response", body, done);
    }

    public void block() {
        Map<String, Object> body = new HashMap<>();
        body.put("targetUserId", userId);
        body.put("type", "block");
        post("v1/block", body, R.string.user_blocked);
    }

    /**
     * Queued under the tag "friendRequest". On success the screen shows the toast, sets RESULT_OK
     * for the screen that opened it, and finishes. On error, networkResponse is null when no
     * response arrived at all, and in that case null is what reaches errorMessage.
     */
    private void post(String path, Map<String, Object> body, int done) {
        AppController.getInstance().addToRequestQueue(new VerifyPhoneNumber.AuthorizedRequest(path, body,
                response -> {
                    Toast.makeText(this, done, Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                },
                error -> Toast.makeText(this, chat.hola.com.app.authentication.login.LoginActivity.errorMessage(
                        error.networkResponse == null ? null : error.networkResponse.data), Toast.LENGTH_SHORT).show()),
                "friendRequest");
    }

    public void gotoProfile() {
        // Opens the shown user's profile, passing the same userId this screen received.
        startActivity(new Intent(this, ProfileActivity.class).putExtra("userId", userId));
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
