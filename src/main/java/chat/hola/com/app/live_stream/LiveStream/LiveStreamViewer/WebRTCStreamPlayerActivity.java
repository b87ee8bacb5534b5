/*
 * Watches one host's live: onCreate reads the live id, host id and host name from the launching
 * intent, joins the app bus and the live's MQTT topic, then asks the presenter to join and to read
 * the coin balance. The presenter answers through onStreamJoined, onCoinBalance and onStreamEnded,
 * which fill the header and the two balance labels. Bus events on the live's topic update the
 * viewer count or add chat rows, and typed messages and gifts from GiftFragment are published on
 * that same topic. Closing and the stream's end both go through leave(), and onDestroy undoes the
 * subscriptions made in onCreate.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.LiveStreamService;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.stories.model.Viewer;
import chat.hola.com.app.live_stream.Home.follow_user.FollowUserActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveMessagesAdapter;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.ViewersAdapter;
import chat.hola.com.app.live_stream.gift.GiftFragment;
import chat.hola.com.app.live_stream.heart_animation.HeartsView;
import chat.hola.com.app.live_stream.pubsub.MQTTManager;
import chat.hola.com.app.live_stream.utility.AlertProgress;
import chat.hola.com.app.manager.session.SessionManager;
import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;
import com.squareup.otto.Subscribe;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

import java.util.List;

import javax.inject.Inject;

import io.elvovel.groupstreaming.ui.gifts.GiftsActionCallback;

import org.json.JSONObject;
import org.webrtc.SurfaceViewRenderer;

/**
 * Watching a one-host live over WebRTC ("streamId", "userId", "userName"): the viewers, hearts,
 * the viewer's coins and buying more; leaving shows the broadcaster's card to follow them.
 */
public class WebRTCStreamPlayerActivity extends DaggerAppCompatActivity
        implements LiveStreamPresenterContract.LiveStreamView, GiftsActionCallback {
    TextView tvCoinSpent;
    TextView tvNoOfViewers;
    ImageView ivSendMessage;
    EditText etSendMessage;
    RecyclerView rvMessages;
    ImageButton ibCloseStreaming;
    ImageView ivHeart;
    RecyclerView rvPresetMessages;
    TabLayout tlGiftCategories;
    RecyclerView rvGifts;
    CoordinatorLayout rlGiftsParent;
    AppCompatImageView ivGifts;
    SurfaceViewRenderer cameraViewRenderer;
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
    TextView tvCoin;
    FrameLayout flCoinOne;
    FrameLayout flCoinTwo;
    FrameLayout flCoinThree;
    CoordinatorLayout clCoin;
    TextView tvBalance;
    ImageButton ibMute;
    TextView tvMessage;
    TextView tvLiveStreamStatus;
    View bottomSheet;
    RecyclerView viewerList;
    ViewPager viewPager;

    @Inject
    LiveStreamService liveStreamService;
    @Inject
    TypefaceManager typefaceManager;
    @Inject
    MQTTManager mqttManager;
    @Inject
    SessionManager sessionManager;
    @Inject
    LiveStreamPresenterContract.LiveStreamPresenter presenter;
    @Inject
    AlertProgress alertProgress;
    @Inject
    List<Viewer> viewerDataList;
    @Inject
    ViewersAdapter viewersAdapter;

    private Unbinder unbinder;
    /**
     * Created with the activity, so onLiveMessage can add rows to it as soon as the bus delivers
     * them.
     */
    private final LiveMessagesAdapter messagesAdapter = new LiveMessagesAdapter();
    /**
     * streamId and userId come only from the intent, while userName is replaced by the host name
     * that onStreamJoined reports.
     */
    private String streamId, userId, userName;
    /**
     * following stays false until onStreamJoined sets it, so leaving before the join answer passes
     * followStatus 0; muted only drives the mute button's selected state here.
     */
    private boolean following, muted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webrtc_stream_player);
        unbinder = ButterKnife.bind(this);
        streamId = getIntent().getStringExtra("streamId");
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        viewerList.setLayoutManager(new LinearLayoutManager(this));
        viewerList.setAdapter(viewersAdapter);
        // The viewers sheet starts hidden; viewers() toggles it and done() hides it again.
        bottomSheet.setVisibility(View.GONE);
        ivHeart.setOnClickListener(v -> heartsView.emitHeart(Color.RED));
        ivGifts.setOnClickListener(v -> new GiftFragment().show(getSupportFragmentManager(), "GiftFragment"));
        rvMessages.setLayoutManager(new LinearLayoutManager(this));
        rvMessages.setAdapter(messagesAdapter);
        // Registering on the bus and subscribing before the join request lets the first messages
        // of the live reach onLiveMessage instead of being posted with no subscriber.
        AppController.getBus().register(this);
        mqttManager.subscribe(streamId);
        // The view is attached before joinStream and getCoinBalance, so their answers have a view
        // to call back.
        presenter.attachView(this);
        presenter.joinStream(streamId);
        presenter.getCoinBalance();
    }

    @Override
    public void onStreamJoined(String userName, int viewers, boolean following) {
        this.userName = userName;
        this.following = following;
        tvLiveStreamStatus.setText(userName);
        tvNoOfViewers.setText(String.valueOf(viewers));
    }

    @Override
    public void onStreamEnded(String message) {
        tvLiveStreamStatus.setText(message);
        // The status text is set first, then leave() replaces this screen with the host's card.
        leave();
    }

    @Override
    public void onCoinBalance(int coins) {
        tvBalance.setText(String.valueOf(coins));
        // The same count goes to both labels, the coin sheet's balance and the header's coins.
        tvCoin.setText(String.valueOf(coins));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void viewers() {
        // VISIBLE becomes GONE; GONE or INVISIBLE becomes VISIBLE.
        bottomSheet.setVisibility(bottomSheet.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSendMessage:
                // Trimmed, so an empty or whitespace-only entry sends nothing and leaves the field
                // as it is.
                String text = etSendMessage.getText().toString().trim();
                if (!text.isEmpty()) {
                    mqttManager.sendMessage(streamId, text);
                    tvMessage.setText(text);
                    etSendMessage.setText("");
                }
                break;
            case R.id.ibCloseStreaming:
                // The presenter is told first because leave() finishes the activity.
                presenter.leaveStream(streamId);
                leave();
                break;
        }
    }

    /** Leaves the live for the broadcaster's card, where the viewer follows or unfollows them. */
    private void leave() {
        startActivity(new Intent(this, FollowUserActivity.class).putExtra("userId", userId)
                .putExtra("userName", userName).putExtra("followStatus", following ? 1 : 0));
        finish();
    }

    public void mute() {
        muted = !muted;
        ibMute.setSelected(muted);
    }

    public void done() {
        bottomSheet.setVisibility(View.GONE);
    }

    public void btnBuyCoins() {
        // Each tap buys a fixed 100 coins; the labels change only when onCoinBalance is called.
        presenter.buyCoins(100);
    }

    public void ibCloseGift() {
        rlGiftsParent.setVisibility(View.GONE);
    }

    /** A message of the live, from the broadcaster's topic: anyone's in the live, this viewer's too; or the viewers' count as one joins or leaves. */
    @Subscribe
    public void onLiveMessage(JSONObject event) {
        // optString gives "" when there is no eventName, so such events fail the match; for
        // streamId "abc" only eventName "liveStream/abc" passes, and gift events are left out.
        if (MQTTManager.topic(streamId).equals(event.optString("eventName")) && !event.has("gift")) {
            // The bus may deliver on the thread that posted, so the views are touched on the UI
            // thread.
            runOnUiThread(() -> {
                if (event.has("viewers")) tvNoOfViewers.setText(String.valueOf(event.optInt("viewers")));
                else messagesAdapter.add(event);
            });
        }
    }

    /** A gift paid for on the sheet: the live shows it, and the balance is read again. */
    @Override
    public void sendGift(String giftCategory, int giftPosition, int giftCoins, String giftName) {
        // The gift was already paid by GiftFragment's request, so it is published and the balance
        // is read again to show the lower count.
        mqttManager.sendGift(streamId, giftName, giftCoins);
        presenter.getCoinBalance();
    }

    @Override
    protected void onDestroy() {
        // Reverses onCreate's topic subscription and bus registration before the views are
        // unbound.
        mqttManager.unsubscribe(streamId);
        AppController.getBus().unregister(this);
        unbinder.unbind();
        super.onDestroy();
    }
}
