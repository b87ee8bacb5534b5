package chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.live_stream.heart_animation.HeartsView;
import com.lanrato.app.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Broadcasting a one-host live over RTMP: the camera's preview (glSurfaceView) and the close button.
 */
public class RTMPStreamBroadcasterActivity extends AppCompatActivity {
    CoordinatorLayout clRootLayout;
    EditText etSendMessage;
    TextView tvTimer;
    TextView tvLiveStreamStatus;
    TextView tvNoOfViewers;
    GLSurfaceView glSurfaceView;
    LinearLayout llTimer;
    LinearLayout llStartStreaming;
    RecyclerView rvMessages;
    RecyclerView rvPresetChatMessages;
    AppCompatImageView ivSendMessage;
    AppCompatImageView ivCloseLiveStream;
    RelativeLayout rlGiftViewer;
    TextView tvGiftName;
    TextView tvGiftCoin;
    TextView tvGiftSender;
    AppCompatImageView ivGiftImage;
    AppCompatImageView ivUserImage;
    AppCompatImageView ivGiftGif;
    HeartsView heartsView;
    AppCompatImageView ivMute;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtmp_stream_broadcaster);
        unbinder = ButterKnife.bind(this);
        ivCloseLiveStream.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
