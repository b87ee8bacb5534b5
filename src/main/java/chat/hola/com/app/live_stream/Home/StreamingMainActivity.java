/*
 * Home screen with three actions: the list of live broadcasters, starting an RTMP broadcast, and
 * leaving. onViewClicked chooses the action by the clicked view's id, and onDestroy releases the
 * ButterKnife binding made in onCreate.
 */
package chat.hola.com.app.live_stream.Home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import chat.hola.com.app.live_stream.Home.live_users.LiveUsersActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.RTMPStreamBroadcasterActivity;
import com.lanrato.app.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The one-host live's home: the live broadcasters, going live over RTMP, and back to the profile.
 */
public class StreamingMainActivity extends AppCompatActivity {
    ImageView ivLiveBroadcasters;
    ImageView ivStartBroadcast;
    ImageView ivProfile;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streaming_main);
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Ids other than the three below fall through without any effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLiveBroadcasters:
                // Opens the broadcaster list with isLiveStream set to true.
                startActivity(new Intent(this, LiveUsersActivity.class).putExtra("isLiveStream", true));
                break;
            case R.id.ivStartBroadcast:
                startActivity(new Intent(this, RTMPStreamBroadcasterActivity.class));
                break;
            case R.id.ivProfile:
                // The profile action closes this screen and returns to the screen that opened it.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
