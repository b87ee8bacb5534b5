package chat.hola.com.app.live_stream.Home.live_users;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.live_stream.pubsub.MQTTManager;
import chat.hola.com.app.manager.session.SessionManager;
import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * The users who are streaming live now, with a button to go live. Opened from the home's live icon
 * with "isLiveStream" and "fromLandingActivity" set.
 */
public class LiveUsersActivity extends DaggerAppCompatActivity {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_users);
        unbinder = ButterKnife.bind(this);
    }

    @OnClick(R.id.ibBack)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.btnGoLive)
    public void goLive() {
        // Going live comes with the live stream part.
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
