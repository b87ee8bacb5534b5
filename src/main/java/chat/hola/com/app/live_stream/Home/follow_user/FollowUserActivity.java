/*
 * Shows a broadcaster's name with a follow toggle, seeded from the Intent's userId, userName and
 * followStatus extras. Each tap sends the toggle's new state to LiveStreamService.follow. The
 * reply's data.followStatus then sets the final state of the toggle. An unsuccessful reply or an
 * error puts the toggle back to its state before the tap.
 */
package chat.hola.com.app.live_stream.Home.follow_user;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.LiveStreamService;
import com.lanrato.app.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Shown when a viewer leaves a live: the broadcaster ("userId", "userName", "followStatus") with a
 * follow toggle.
 */
public class FollowUserActivity extends DaggerAppCompatActivity {
    ImageView ivThumbnail;
    ImageView ivProfilePic;
    TextView tvName;
    ToggleButton btnFollow;
    @Inject
    LiveStreamService liveStreamService;
    private Unbinder unbinder;
    /**
     * Read once in onCreate and sent with every follow request.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_user);
        unbinder = ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userId");
        tvName.setText(getIntent().getStringExtra("userName"));
        // Only followStatus 1 counts as following. A missing extra defaults to 0, so the toggle
        // starts unchecked.
        btnFollow.setChecked(getIntent().getIntExtra("followStatus", 0) == 1);
        // The click listener runs after the toggle has flipped, so follow receives the state the
        // user asked for.
        btnFollow.setOnClickListener(v -> follow(btnFollow.isChecked()));
    }

    private void follow(boolean follow) {
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        body.put("follow", follow);
        liveStreamService.follow(AppController.getInstance().getApiToken(), "en", body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        // The server's followStatus overrides the requested state. For example, a
                        // follow request answered with 0 leaves the toggle unchecked.
                        btnFollow.setChecked(response.body().getAsJsonObject("data").get("followStatus").getAsInt() == 1);
                    } else {
                        // follow holds the state after the tap, so its negation is the state
                        // before the tap.
                        btnFollow.setChecked(!follow);
                    }
                }, error -> {
                    btnFollow.setChecked(!follow);
                    // Besides reverting the toggle, a network or parsing error shows its message
                    // in a short toast.
                    Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Closing only finishes the screen and sends no request.
     */
    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
