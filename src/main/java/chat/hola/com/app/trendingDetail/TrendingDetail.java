/*
 * Shows the posts of a hashtag, place or channel in a three-column grid. onCreate reads type and
 * name from the intent, sets the title and which panels are shown, wires adapter taps to the post
 * detail, then calls load. load fetches the posts on an IO thread and, on the main thread, refills
 * the injected data list and notifies the adapter. It then refreshes the count, the subscribed
 * state and the empty view. subscribe sends the toggle's state and reverts the toggle on failure.
 * Both requests are held in one CompositeDisposable that is cleared in onDestroy.
 */
package chat.hola.com.app.trendingDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.LanratoCamera.CameraInFragments.CameraInFragmentsActivity;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.models.InternetErrorView;
import chat.hola.com.app.search.SearchActivity;
import chat.hola.com.app.socialDetail.SocialDetailActivity;
import chat.hola.com.app.trendingDetail.model.TrendingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.lanrato.app.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * The posts of a trending item: a hashtag, a place or a channel ("type" extra: hashtag, location,
 * channel; its name in "name", a channel's id in "channelId"), in a grid with the post count. A
 * channel can be subscribed to here; the camera button makes a post.
 */
public class TrendingDetail extends DaggerAppCompatActivity {
    @Inject
    HowdooService service;
    @Inject
    List<Data> data;
    @Inject
    TrendingAdapter adapter;

    ImageView ivImageTop;
    TextView tvTitle;
    TextView tvSubscriber;
    RecyclerView recyclerDetail;
    TextView tvPrivateMessage;
    FrameLayout flMap;
    View mapOverlay;
    LinearLayout llSubscribe;
    InternetErrorView llNetworkError;
    LinearLayout llEmpty;
    ImageView ivEmpty;
    LinearLayout llMusicContainer;
    ImageView ivMusic;
    TextView tvSound;
    TextView tvDubs;
    CheckBox cbLike;
    ImageView ivCamera;
    ImageView ivSearch;
    ImageView profilePicIv;
    ImageView ivBack;
    ToggleButton tbSubscribe;
    FloatingActionButton postVideo;

    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private String type;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending_detail);
        unbinder = ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        // A missing type is treated as a hashtag, which also decides the title prefix and hides
        // the subscribe row.
        if (type == null) type = "hashtag";
        name = getIntent().getStringExtra("name");
        // Only a hashtag gets a "#" added, and only when it lacks one: "food" becomes "#food",
        // while "#food" is left unchanged.
        tvTitle.setText("hashtag".equals(type) && name != null && !name.startsWith("#") ? "#" + name : name);
        // The subscribe row appears only when the type is "channel".
        llSubscribe.setVisibility("channel".equals(type) ? View.VISIBLE : View.GONE);
        flMap.setVisibility(View.GONE);
        llMusicContainer.setVisibility(View.GONE);
        tvPrivateMessage.setVisibility(View.GONE);
        llNetworkError.setVisibility(View.GONE);
        recyclerDetail.setLayoutManager(new GridLayoutManager(this, 3));
        // A tapped post opens SocialDetailActivity with that post's id.
        adapter.setListener((position, post) -> startActivity(new Intent(this, SocialDetailActivity.class)
                .putExtra("postId", post.getPostId())));
        recyclerDetail.setAdapter(adapter);
        load();
    }

    void load() {
        // The last two arguments are fixed at 0 and 60, so every load asks for the same window and
        // replaces the grid rather than extending it.
        disposables.add(service.getTrendingPosts(AppController.getInstance().getApiToken(), Constants.LANGUAGE, type, name, 0, 60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Any response hides the error view, even a non-200 one.
                    llNetworkError.setVisibility(View.GONE);
                    // On a non-200 code the previous posts, count and toggle stay as they were.
                    if (response.code() != 200) return;
                    // The raw body is parsed by hand, and the posts under "data" are decoded with
                    // Gson into a Data array.
                    JSONObject body = new JSONObject(response.body().string());
                    // Clearing before addAll makes a reload replace the list instead of appending
                    // to it.
                    data.clear();
                    data.addAll(Arrays.asList(new Gson().fromJson(body.getJSONArray("data").toString(), Data[].class)));
                    adapter.notifyDataSetChanged();
                    // The count is the number of posts loaded in this response, not a server
                    // total. The plural form is chosen from that count.
                    tvSubscriber.setText(getResources().getQuantityString(R.plurals.profile_posts_count, data.size(), data.size()));
                    // optBoolean yields false when "subscribed" is missing, for example on hashtag
                    // or place responses.
                    tbSubscribe.setChecked(body.optBoolean("subscribed"));
                    llEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> llNetworkError.setVisibility(View.VISIBLE)));
    }

    /**
     * Sends the toggle's current checked state as the wanted subscription for the "channelId"
     * extra.
     */
    public void subscribe() {
        Map<String, Object> body = new HashMap<>();
        body.put("channelId", getIntent().getStringExtra("channelId"));
        body.put("subscribe", tbSubscribe.isChecked());
        // The wanted state is captured now, so a revert restores the opposite of what was sent
        // even if the toggle changes meanwhile.
        boolean wanted = tbSubscribe.isChecked();
        disposables.add(service.subscribeChannel(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-200 code or an error flips the toggle back; a 200 leaves it as it is.
                    if (response.code() != 200) tbSubscribe.setChecked(!wanted);
                }, e -> tbSubscribe.setChecked(!wanted)));
    }

    public void camera() {
        // Opens the camera with "call" set to "post"; postVideo takes the same path.
        startActivity(new Intent(this, CameraInFragmentsActivity.class).putExtra("call", "post"));
    }

    public void postVideo() {
        camera();
    }

    public void search() {
        startActivity(new Intent(this, SearchActivity.class));
    }

    public void profile() {
        // The home's profile picture: the signed-in user's profile is a tab of the home.
        onBackPressed();
    }

    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending requests first means their callbacks cannot touch views after the
        // unbind.
        disposables.clear();
        unbinder.unbind();
        super.onDestroy();
    }
}
