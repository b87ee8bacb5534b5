/*
 * Plays one video from the url extra. onCreate sets the URI and starts playback once the player is
 * prepared. close stops playback and finishes the activity, and onDestroy releases the ButterKnife
 * binding.
 */
package chat.hola.com.app.profileScreen.star_video;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrato.app.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Plays a star's profile video (the "url" extra) from its start; close ends the screen.
 */
public class PlayVideoActivity extends AppCompatActivity {
    VideoView videoView;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        unbinder = ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
            // Playback waits for the prepared callback; a missing url leaves the view with no
            // source.
            videoView.setOnPreparedListener(player -> videoView.start());
        }
    }

    public void close() {
        // stopPlayback releases the player before the activity finishes.
        videoView.stopPlayback();
        finish();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
