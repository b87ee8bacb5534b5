package chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.live_stream.heart_animation.HeartsView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lanrato.app.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Watching a one-host live over RTMP ("userName"): the stream's player view, messages and close.
 */
public class RTMPStreamPlayerActivity extends AppCompatActivity {
    TextView tvNoOfViewers;
    ImageView ivSendMessage;
    EditText etSendMessage;
    RecyclerView rvMessages;
    ImageView ivCloseStreaming;
    ImageView ivHeart;
    RecyclerView rvPresetMessages;
    RecyclerView rvGifts;
    CoordinatorLayout rlGiftsParent;
    AppCompatImageView ivGifts;
    PlayerView player_view;
    TextView tvNoGifts;
    RelativeLayout rlGiftViewer;
    TextView tvGiftName;
    TextView tvGiftCoin;
    TextView tvGiftSender;
    AppCompatImageView ivGiftImage;
    AppCompatImageView ivUserImage;
    AppCompatImageView ivGiftGif;
    HeartsView heartsView;
    TextView tvTimer;
    LinearLayout llTimer;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtmp_stream_player);
        unbinder = ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSendMessage:
                etSendMessage.setText("");
                break;
            case R.id.ivCloseStreaming:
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
