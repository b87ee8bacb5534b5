/*
 * Runs the host's side of an RTMP live. onCreate registers on the app bus and asks the live-stream
 * service to start. On success it stores the returned streamId, subscribes to that stream's MQTT
 * topic and switches the view to the live state. streamId is the shared state: null means not
 * live, and sendMessage, endLiveStreaming, onLiveMessage and onDestroy all check it. Closing sends
 * a stop request and finishes after the reply, while onDestroy sends a stop of its own if streamId
 * is still set.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.LiveStreamService;
import chat.hola.com.app.live_stream.LiveStream.LiveMessagesAdapter;
import chat.hola.com.app.live_stream.pubsub.MQTTManager;

import chat.hola.com.app.live_stream.heart_animation.HeartsView;
import com.lanrato.app.R;
import com.squareup.otto.Subscribe;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Broadcasting a one-host live over RTMP: the camera's preview (glSurfaceView) and the close button;
 * the live starts on opening and ends on closing through the live-stream service (streamType
 * "rtmp"), as the WebRTC broadcaster's does, and the viewers' messages show.
 */
public class RTMPStreamBroadcasterActivity extends DaggerAppCompatActivity {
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

    @Inject
    LiveStreamService liveStreamService;
    @Inject
    MQTTManager mqttManager;

    private Unbinder unbinder;
    /**
     * Holds the chat lines shown in rvMessages. Only onLiveMessage adds to it.
     */
    private final LiveMessagesAdapter messagesAdapter = new LiveMessagesAdapter();
    /**
     * Null until the start reply arrives, and set back to null once a stop reply comes. body()
     * sends the current value, so the start request carries a null streamId.
     */
    private String streamId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtmp_stream_broadcaster);
        unbinder = ButterKnife.bind(this);
        ivCloseLiveStream.setOnClickListener(v -> endLiveStreaming());
        ivSendMessage.setOnClickListener(v -> sendMessage());
        // The mute button only flips the icon's selected state.
        ivMute.setOnClickListener(v -> ivMute.setSelected(!ivMute.isSelected()));
        // The timer stays hidden until the start request succeeds.
        llTimer.setVisibility(View.GONE);
        rvMessages.setLayoutManager(new LinearLayoutManager(this));
        rvMessages.setAdapter(messagesAdapter);
        // This registration is matched by the unregister call at the start of onDestroy.
        AppController.getBus().register(this);
        // The action is "start" with streamType "rtmp". The reply's data.streamId identifies the
        // live for every later request and topic.
        liveStreamService.liveStream(AppController.getInstance().getApiToken(), "en", body("start"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        // A reply without data.streamId throws inside this callback, and RxJava
                        // routes that to the error handler, which shows a toast and finishes.
                        streamId = response.body().getAsJsonObject("data").get("streamId").getAsString();
                        // If the activity was destroyed while waiting, onDestroy saw a null
                        // streamId and sent no stop, so the stop has to be sent from here.
                        if (isDestroyed()) {
                            // The host left before the live started: it ends now.
                            endLiveStreaming();
                            return;
                        }
                        // Subscribes to this stream's topic at MQTT QoS 1, so each message arrives
                        // at least once.
                        AppController.getInstance().subscribeToTopic(MQTTManager.topic(streamId), 1);
                        llStartStreaming.setVisibility(View.GONE);
                        llTimer.setVisibility(View.VISIBLE);
                        tvLiveStreamStatus.setText(R.string.live_stream_live);
                    } else {
                        // An unsuccessful start reply closes the screen without any message.
                        finish();
                    }
                }, error -> {
                    Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                });
    }

    private Map<String, Object> body(String action) {
        Map<String, Object> body = new HashMap<>();
        body.put("action", action);
        body.put("streamType", "rtmp");
        // Carries null for "start" and the live's id for "stop".
        body.put("streamId", streamId);
        return body;
    }

    /** The host's message to everyone in the live, on its topic (it shows here as it comes back). */
    private void sendMessage() {
        String text = etSendMessage.getText().toString().trim();
        // Nothing is sent before the live has started or for blank text. Because of the trim, a
        // text of only spaces counts as blank.
        if (streamId != null && !text.isEmpty()) {
            mqttManager.sendMessage(streamId, text);
            etSendMessage.setText("");
        }
    }

    /** Ends the live (if it started) and closes. */
    private void endLiveStreaming() {
        // Before the start reply arrives, closing only finishes. The pending start reply then
        // finds the activity destroyed and sends the stop itself.
        if (streamId == null) {
            finish();
            return;
        }
        liveStreamService.liveStream(AppController.getInstance().getApiToken(), "en", body("stop"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Cleared on any reply, successful or not, so onDestroy does not send a second
                    // stop.
                    streamId = null;
                    // The reply may arrive after the screen is already gone, and then there are no
                    // views to update.
                    if (isDestroyed()) return;
                    tvLiveStreamStatus.setText(R.string.live_stream_ended);
                    finish();
                }, error -> Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show());
    }

    /** A viewer's message to the live, or the viewers' count as one joins or leaves. */
    @Subscribe
    public void onLiveMessage(JSONObject event) {
        // Events are matched on eventName equal to this stream's topic. Events for other streams,
        // and any event before the start reply, are dropped.
        if (streamId != null && MQTTManager.topic(streamId).equals(event.optString("eventName"))) {
            // Otto delivers events on the posting thread, which need not be the main thread, so
            // the view work is posted to the UI thread.
            runOnUiThread(() -> {
                // An event with a viewers key only updates the count; for example, {"viewers":12}
                // shows 12. Every other matching event becomes a chat line.
                if (event.has("viewers")) tvNoOfViewers.setText(String.valueOf(event.optInt("viewers")));
                else messagesAdapter.add(event);
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means no later bus event reaches views that are about to be unbound.
        AppController.getBus().unregister(this);
        unbinder.unbind();
        // This stop request is not observed on the main thread, and both its result and its errors
        // are ignored, because the screen is gone before any reply could arrive.
        if (streamId != null) {
            // Left with back or destroyed by the system (a rotation too) while live: the live ends with the screen.
            liveStreamService.liveStream(AppController.getInstance().getApiToken(), "en", body("stop"))
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> { }, error -> { });
        }
        super.onDestroy();
    }
}
