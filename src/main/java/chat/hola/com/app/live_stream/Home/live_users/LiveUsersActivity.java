/*
 * Screen listing who is live now, with pull-to-refresh and a go-live button. The injected
 * presenter loads the list on every onResume and on each swipe, then calls back showBroadcasters.
 * showBroadcasters replaces the adapter's list and switches between the list and the empty-state
 * text. Go live opens the WebRTC broadcaster, and back defers to onBackPressed.
 */
package chat.hola.com.app.live_stream.Home.live_users;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.WebRTCStreamBroadcasterActivity;
import chat.hola.com.app.live_stream.pubsub.MQTTManager;
import com.google.gson.JsonObject;
import chat.hola.com.app.manager.session.SessionManager;
import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * The users who are streaming live now, with a button to go live. Opened from the home's live icon
 * with "isLiveStream" and "fromLandingActivity" set.
 */
public class LiveUsersActivity extends DaggerAppCompatActivity implements LiveUsersContract.View {
    @BindView(R.id.tvNoBroadcaster)
    TextView tvNoBroadCaster;
    @BindView(R.id.rvLiveBroadcasters)
    RecyclerView onLiveRecyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @Inject
    TypefaceManager typefaceManager;
    @Inject
    MQTTManager mqttManager;
    @Inject
    SessionManager sessionManager;
    @Inject
    LiveUsersContract.Presenter presenter;
    private Unbinder unbinder;
    /**
     * Created here rather than injected. Its public list holds the only copy of the data shown.
     */
    private final LiveBroadcastersAdapter adapter = new LiveBroadcastersAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_users);
        unbinder = ButterKnife.bind(this);
        onLiveRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        onLiveRecyclerView.setAdapter(adapter);
        // A swipe starts a reload. The spinner stops only when showBroadcasters is called, which
        // the presenter does on success and on error alike.
        refresh.setOnRefreshListener(presenter::loadBroadcasters);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume refreshes the list each time the user returns from a player or
        // broadcast screen.
        presenter.loadBroadcasters();
    }

    @Override
    public void showBroadcasters(List<JsonObject> broadcasters) {
        refresh.setRefreshing(false);
        // The entries are copied into the adapter's own list, so later changes to the argument
        // list do not affect the rows.
        adapter.broadcasters.clear();
        adapter.broadcasters.addAll(broadcasters);
        adapter.notifyDataSetChanged();
        // An empty list, including the one sent after a failed load, shows the empty-state text
        // and hides the RecyclerView. Otherwise the reverse happens.
        tvNoBroadCaster.setVisibility(broadcasters.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
        onLiveRecyclerView.setVisibility(broadcasters.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    @OnClick(R.id.ibBack)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.btnGoLive)
    public void goLive() {
        startActivity(new Intent(this, WebRTCStreamBroadcasterActivity.class));
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
