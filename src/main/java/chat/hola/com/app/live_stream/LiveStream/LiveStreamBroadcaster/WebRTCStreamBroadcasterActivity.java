/*
 * Starts a WebRTC live as soon as the screen opens. It passes viewer events from the live's topic
 * into the viewer list, the gift banner and the message list, and when the live ends it shows a
 * summary of viewers and length. The shared state is streamId: it is null until the start request
 * answers, holds the live's id while it runs, and is cleared once the stop request succeeds.
 * sendMessage, onLiveMessage, endLiveStreaming and onDestroy all check streamId before they act.
 * Requests run on an io thread and their answers are handled on the main thread. The activity is
 * registered on the app's event bus from onCreate until onDestroy.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.LiveStreamService;
import chat.hola.com.app.home.stories.model.Viewer;
import chat.hola.com.app.live_stream.LiveStream.LiveMessagesAdapter;
import chat.hola.com.app.live_stream.gift.GiftFragment;
import chat.hola.com.app.live_stream.heart_animation.HeartsView;
import chat.hola.com.app.live_stream.pubsub.MQTTManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanrato.app.R;
import com.squareup.otto.Subscribe;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONObject;
import org.webrtc.SurfaceViewRenderer;

/**
 * Broadcasting a one-host live over WebRTC: the live starts on opening, ending it shows its views
 * and time.
 */
public class WebRTCStreamBroadcasterActivity extends DaggerAppCompatActivity {
    EditText etSendMessage;
    TextView tvTimer;
    TextView tvLiveStreamStatus;
    TextView tvNoOfViewers;
    LinearLayout llTimer;
    LinearLayout llStartStreaming;
    RecyclerView rvMessages;
    RecyclerView rvPresetChatMessages;
    AppCompatImageView ivSendMessage;
    Button btnCloseLiveStream;
    RelativeLayout rlGiftViewer;
    TextView tvGiftName;
    TextView tvGiftCoin;
    TextView tvGiftSender;
    AppCompatImageView ivGiftImage;
    AppCompatImageView ivUserImage;
    AppCompatImageView ivGiftGif;
    HeartsView heartsView;
    RelativeLayout rlHeader;
    AppCompatImageView ivMute;
    SurfaceViewRenderer cameraViewRenderer;
    TextView tvCoins;
    TextView tvEarned;
    TextView tvViews;
    TextView tvGifts;
    TextView tvLiveTime;
    View bottomSheet;
    RecyclerView viewerList;
    TextView tvViewer;
    TextView done;
    TextView tvShareMessage;
    Button btnShare;
    Switch switchShare;
    RelativeLayout rlStreamEnd;
    CoordinatorLayout clContent;
    ImageView ivStreamPhoto;
    ImageView ivProfilePic;

    @Inject
    LiveStreamService liveStreamService;
    /**
     * onLiveMessage edits this list and then redraws viewersAdapter, so the rows only follow those
     * edits if the adapter was built over this same list.
     */
    @Inject
    List<Viewer> viewers;
    @Inject
    ViewersAdapter viewersAdapter;
    @Inject
    GiftFragment giftFragment;
    @Inject
    MQTTManager mqttManager;

    private Unbinder unbinder;
    private final LiveMessagesAdapter messagesAdapter = new LiveMessagesAdapter();
    /**
     * The live's id: null before the start answer, and null again after a successful stop. Every
     * request and topic check keys on it.
     */
    private String streamId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webrtc_stream_broadcaster);
        // Views must be bound before any of the view fields below are used.
        unbinder = ButterKnife.bind(this);
        viewerList.setLayoutManager(new LinearLayoutManager(this));
        viewerList.setAdapter(viewersAdapter);
        // Each row's follow toggle calls onFollow, so it is set here before any row can be bound.
        viewersAdapter.onFollow = this::follow;
        bottomSheet.setVisibility(View.GONE);
        ivSendMessage.setOnClickListener(v -> sendMessage());
        ivMute.setOnClickListener(v -> ivMute.setSelected(!ivMute.isSelected()));
        rlStreamEnd.setVisibility(View.GONE);
        llTimer.setVisibility(View.GONE);
        rvMessages.setLayoutManager(new LinearLayoutManager(this));
        rvMessages.setAdapter(messagesAdapter);
        // Registers for the bus events that reach onLiveMessage; onDestroy removes the
        // registration.
        AppController.getBus().register(this);
        Map<String, Object> body = new HashMap<>();
        body.put("action", "start");
        body.put("streamType", "webrtc");
        // The start request; a successful answer carries the new live's id at data.streamId.
        liveStreamService.liveStream(AppController.getInstance().getApiToken(), "en", body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        // The id is stored before the destroyed check, so endLiveStreaming still
                        // has an id to stop.
                        streamId = response.body().getAsJsonObject("data").get("streamId").getAsString();
                        if (isDestroyed()) {
                            // The host left before the live started: it ends now.
                            endLiveStreaming();
                            return;
                        }
                        // The viewers' messages come on the live's topic.
                        AppController.getInstance().subscribeToTopic(MQTTManager.topic(streamId), 1);
                        // Swaps the start panel for the running timer once the live is on.
                        llStartStreaming.setVisibility(View.GONE);
                        llTimer.setVisibility(View.VISIBLE);
                        tvLiveStreamStatus.setText(R.string.live_stream_live);
                    } else {
                        // A failed or empty start answer closes the screen, and no live is kept.
                        finish();
                    }
                }, error -> {
                    // A network or parse error also closes the screen, after showing the error
                    // text.
                    Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                });
    }

    /** The host's message to everyone in the live, on its topic (it shows here as it comes back). */
    private void sendMessage() {
        String text = etSendMessage.getText().toString().trim();
        // Nothing is sent before the live has an id. Text is trimmed, so input of only spaces is
        // not sent and stays in the field.
        if (streamId != null && !text.isEmpty()) {
            mqttManager.sendMessage(streamId, text);
            etSendMessage.setText("");
        }
    }

    public void viewers() {
        // Toggles the viewers sheet: visible becomes gone, anything else becomes visible.
        bottomSheet.setVisibility(bottomSheet.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void endLiveStreaming() {
        // With no live started there is nothing to stop, so the screen just closes.
        if (streamId == null) {
            finish();
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("action", "stop");
        body.put("streamId", streamId);
        liveStreamService.liveStream(AppController.getInstance().getApiToken(), "en", body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The summary is only drawn while the screen still exists. On a failure
                    // streamId stays set, so onDestroy still sends a stop.
                    if (response.isSuccessful() && response.body() != null && !isDestroyed()) {
                        JsonObject data = response.body().getAsJsonObject("data");
                        tvViews.setText(String.valueOf(data.get("viewers").getAsInt()));
                        // The server gives the duration in milliseconds and it is shown in whole
                        // seconds; for example, 95400 becomes 95.
                        tvLiveTime.setText(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(data.get("duration").getAsLong())));
                        tvLiveStreamStatus.setText(R.string.live_stream_ended);
                        rlStreamEnd.setVisibility(View.VISIBLE);
                        // Clearing the id stops further messages and keeps onDestroy from sending
                        // a second stop.
                        streamId = null;
                    }
                }, error -> Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show());
    }

    /** The host follows or unfollows a viewer from the viewers list (the one follow record). */
    private void follow(ViewersAdapter.LiveViewer viewer, boolean follow) {
        Map<String, Object> body = new HashMap<>();
        body.put("userId", viewer.userId);
        body.put("follow", follow);
        // Asks the server to follow or unfollow the row's user; the toggle has already flipped on
        // the screen.
        liveStreamService.follow(AppController.getInstance().getApiToken(), "en", body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        // The server's followStatus is stored on the viewer; 1 binds the toggle as
                        // checked.
                        viewer.followStatus = response.body().getAsJsonObject("data").get("followStatus").getAsInt();
                    }
                    // The rows are redrawn on every answer, so a toggle the server did not confirm
                    // goes back to the stored followStatus.
                    viewersAdapter.notifyDataSetChanged();
                }, error -> {
                    // The same redraw on an error undoes the local flip of the toggle.
                    viewersAdapter.notifyDataSetChanged();
                    Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    public void done() {
        finish();
    }

    /** A viewer's message or gift to the live, or a viewer joining or leaving it. */
    @Subscribe
    public void onLiveMessage(JSONObject event) {
        // Only events whose eventName equals this live's topic are handled, and none are handled
        // before the live has an id.
        if (streamId != null && MQTTManager.topic(streamId).equals(event.optString("eventName"))) {
            // All view changes are moved to the main thread, whatever thread posted the event.
            runOnUiThread(() -> {
                if (event.has("viewers")) {
                    // A viewer joined or left (the live's server tells its topic): the count and who watches.
                    Viewer viewer = new Gson().fromJson(event.toString(), ViewersAdapter.LiveViewer.class);
                    // Earlier rows with the same user name are removed first. A repeated join
                    // therefore does not add a duplicate, and a leave just removes the row.
                    viewers.removeIf(v -> viewer.getUserName().equals(v.getUserName()));
                    // Only an event whose "viewer" field is "join" adds a row back; any other
                    // value counts as leaving.
                    if ("join".equals(event.optString("viewer"))) viewers.add(viewer);
                    viewersAdapter.notifyDataSetChanged();
                    // The count shown comes from the event's own viewers field, not from the size
                    // of the list.
                    tvNoOfViewers.setText(String.valueOf(event.optInt("viewers")));
                } else if (event.has("gift")) {
                    // A viewer's gift: who sent which, for how many coins.
                    tvGiftSender.setText(event.optString("userName"));
                    tvGiftName.setText(event.optString("gift"));
                    tvGiftCoin.setText(String.valueOf(event.optInt("coins")));
                    // Shows the gift banner, filled with the sender's name, the gift and its
                    // coins.
                    rlGiftViewer.setVisibility(View.VISIBLE);
                } else {
                    // Any other event from the topic is treated as a chat message, including the
                    // host's own message coming back.
                    messagesAdapter.add(event);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before unbinding keeps late events from reaching views that are already
        // unbound.
        AppController.getBus().unregister(this);
        unbinder.unbind();
        if (streamId != null) {
            // Left with back or destroyed by the system (a rotation too) while live: the live ends with the screen.
            Map<String, Object> body = new HashMap<>();
            body.put("action", "stop");
            body.put("streamId", streamId);
            // The stop is sent without observing on the main thread and its result is ignored,
            // since the screen is going away.
            liveStreamService.liveStream(AppController.getInstance().getApiToken(), "en", body)
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> { }, error -> { });
        }
        super.onDestroy();
    }
}
