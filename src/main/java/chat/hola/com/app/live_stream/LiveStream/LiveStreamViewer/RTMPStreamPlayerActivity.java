/*
 * Shows a viewer one RTMP live. onCreate reads the live's id from the intent, subscribes to its
 * topic through MQTTManager, registers on the app's event bus and joins through the presenter. The
 * presenter answers through the LiveStreamView methods: a join sets the viewer count, and a failed
 * join closes the screen with a message. Topic events either update the count or add a chat
 * message. onViewClicked sends the user's text or leaves the live. onDestroy removes the topic
 * subscription and the bus registration.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.live_stream.LiveStream.LiveMessagesAdapter;
import chat.hola.com.app.live_stream.pubsub.MQTTManager;

import chat.hola.com.app.live_stream.heart_animation.HeartsView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lanrato.app.R;
import com.squareup.otto.Subscribe;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Watching a one-host live over RTMP ("streamId", "userId", "userName"): the stream's player view,
 * the viewers, messages and close; joined and left through the live-stream presenter, as the
 * WebRTC player does.
 */
public class RTMPStreamPlayerActivity extends DaggerAppCompatActivity
        implements LiveStreamPresenterContract.LiveStreamView {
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

    @Inject
    LiveStreamPresenterContract.LiveStreamPresenter presenter;
    @Inject
    MQTTManager mqttManager;

    private Unbinder unbinder;
    private final LiveMessagesAdapter messagesAdapter = new LiveMessagesAdapter();
    /**
     * Read once from the intent in onCreate; subscribing, joining, sending, leaving and
     * unsubscribing all use this value.
     */
    private String streamId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtmp_stream_player);
        // Views are bound before the message list is set up below.
        unbinder = ButterKnife.bind(this);
        streamId = getIntent().getStringExtra("streamId");
        rvMessages.setLayoutManager(new LinearLayoutManager(this));
        rvMessages.setAdapter(messagesAdapter);
        AppController.getBus().register(this);
        // The topic subscription and bus registration come before the join, so events that follow
        // the join can reach onLiveMessage.
        mqttManager.subscribe(streamId);
        // The view is attached before joinStream because the join's answer calls back into it.
        presenter.attachView(this);
        presenter.joinStream(streamId);
    }

    @Override
    public void onStreamJoined(String userName, int viewers, boolean following) {
        // Shows the count of viewers at the moment of joining; later topic events overwrite it.
        tvNoOfViewers.setText(String.valueOf(viewers));
    }

    @Override
    public void onStreamEnded(String message) {
        // The message is shown before the screen closes, since a Toast can outlive the activity.
        showMessage(message);
        finish();
    }

    @Override
    public void onCoinBalance(int coins) {
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** A message of the live, from its topic: anyone's in the live, this viewer's too; or the viewers' count as one joins or leaves. */
    @Subscribe
    public void onLiveMessage(JSONObject event) {
        // Events for other lives are ignored by comparing eventName with this live's topic.
        if (MQTTManager.topic(streamId).equals(event.optString("eventName"))) {
            runOnUiThread(() -> {
                // An event carrying "viewers" only updates the count; any other event is added as
                // a chat message.
                if (event.has("viewers")) tvNoOfViewers.setText(String.valueOf(event.optInt("viewers")));
                else messagesAdapter.add(event);
            });
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSendMessage:
                // Text is trimmed, so input of only spaces is not sent. The field is cleared
                // either way.
                String text = etSendMessage.getText().toString().trim();
                if (!text.isEmpty()) {
                    mqttManager.sendMessage(streamId, text);
                }
                etSendMessage.setText("");
                break;
            case R.id.ivCloseStreaming:
                // The leave request is sent and the screen closes at once, without waiting for the
                // answer.
                presenter.leaveStream(streamId);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the topic subscription and bus registration before the views are unbound.
        mqttManager.unsubscribe(streamId);
        AppController.getBus().unregister(this);
        unbinder.unbind();
        super.onDestroy();
    }
}
