/*
 * Shows one collection's posts in a three-column grid. load() fetches them from the backend when
 * the screen is created and again on each swipe-to-refresh. load() refills the posts list, which
 * the adapter shares, so the grid follows each reply; the reply also sets the title and keeps the
 * cover for the edit screen. optionClick() opens the edit screen with request code EDIT.
 * onActivityResult closes this screen when the collection was deleted, and reloads it after any
 * other successful edit. Pending requests are dropped in onDestroy before the views are unbound.
 */
package chat.hola.com.app.collections.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.collections.edit_collection.EditCollectionActivity;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.story.model.TrendingDtlAdapter;

import com.google.gson.Gson;
import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * The posts of one collection ("collectionId" extra, its name in "collectionName"); the option
 * button edits or deletes it (EditCollectionActivity).
 */
public class CollectionActivity extends DaggerAppCompatActivity {
    /**
     * Request code for results coming back from EditCollectionActivity; onActivityResult ignores
     * any other code.
     */
    private static final int EDIT = 61;

    @Inject
    HowdooService service;

    SwipeRefreshLayout swipeRefresh;
    RecyclerView rV_posts;
    TextView tV_title;
    LinearLayout ll_empty;
    ImageView iV_option;
    private Unbinder unbinder;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced; a new list would leave the adapter showing the old one.
     */
    private final List<Data> posts = new ArrayList<>();
    private TrendingDtlAdapter adapter;
    private String collectionId;
    /**
     * Cover URL from the last successful load, or null when the reply has none; it is passed on so
     * the edit screen can show the current cover.
     */
    private String coverImage;
    /**
     * Holds each in-flight load so onDestroy can cancel them before the views are released.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        unbinder = ButterKnife.bind(this);
        collectionId = getIntent().getStringExtra("collectionId");
        tV_title.setText(getIntent().getStringExtra("collectionName"));
        adapter = new TrendingDtlAdapter(this, posts);
        rV_posts.setLayoutManager(new GridLayoutManager(this, 3));
        rV_posts.setAdapter(adapter);
        // A pull runs the same request as the first load; load() turns the spinner on itself.
        swipeRefresh.setOnRefreshListener(this::load);
        load();
    }

    void load() {
        swipeRefresh.setRefreshing(true);
        // The request runs on the io scheduler, and the reply is handled on the main thread
        // because both callbacks touch views.
        disposables.add(service.getCollection(AppController.getInstance().getApiToken(), Constants.LANGUAGE, collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    swipeRefresh.setRefreshing(false);
                    // Any code other than 200 only stops the spinner and leaves the grid as it
                    // was, with no message.
                    if (response.code() == 200) {
                        // If the "data" object or the "posts" array is missing, this throws inside
                        // the success callback, and RxJava routes that to the error callback
                        // below.
                        JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
                        tV_title.setText(data.optString("collectionName"));
                        // The null fallback keeps coverImage null, not empty text, when the reply
                        // has no "coverImage" key.
                        coverImage = data.optString("coverImage", null);
                        posts.clear();
                        // Gson turns the array into Data objects in reply order; for example, a
                        // reply with 5 posts leaves 5 entries in posts.
                        posts.addAll(Arrays.asList(new Gson().fromJson(data.getJSONArray("posts").toString(), Data[].class)));
                        adapter.notifyDataSetChanged();
                        // The empty view follows the list size: 0 posts shows it, any other count
                        // hides it.
                        ll_empty.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }, e -> {
                    swipeRefresh.setRefreshing(false);
                    // Every failure, including a parse error from the success branch, shows the
                    // same no-internet message.
                    Toast.makeText(this, R.string.profile_no_internet, Toast.LENGTH_SHORT).show();
                }));
    }

    public void optionClick() {
        PopupMenu menu = new PopupMenu(this, iV_option);
        menu.getMenu().add(R.string.profile_edit_collection);
        menu.setOnMenuItemClickListener(item -> {
            // Sends the title as it is shown now, not the original extra, so a name refreshed by
            // load() is what the edit screen starts from.
            startActivityForResult(new Intent(this, EditCollectionActivity.class)
                    .putExtra("collectionId", collectionId)
                    .putExtra("collectionName", tV_title.getText().toString())
                    .putExtra("coverImage", coverImage), EDIT);
            return true;
        });
        menu.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, or any other request code, leaves the screen unchanged.
        if (requestCode != EDIT || resultCode != RESULT_OK) return;
        // The edit screen sets "deleted" only after a delete; the collection is then gone, so this
        // screen closes. Any other OK result is a rename or a cover change, so the screen reloads.
        if (data != null && data.getBooleanExtra("deleted", false)) {
            finish();
        } else {
            load();
        }
    }

    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // clear() disposes the pending loads and leaves the container usable; this runs before
        // unbind so no callback reaches a released view.
        disposables.clear();
        unbinder.unbind();
        super.onDestroy();
    }
}
