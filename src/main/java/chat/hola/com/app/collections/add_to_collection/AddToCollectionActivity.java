/*
 * Lets the user tick collections and add the post from the "postId" extra to them. The presenter
 * loads the collections into a list that CollectionAdapter shows, and swipe-to-refresh reloads it.
 * done sends the picked ids, and on success the screen returns RESULT_OK with the same post id and
 * closes. Progress is shown by the refresh spinner, and messages from the presenter as toasts.
 */
package chat.hola.com.app.collections.add_to_collection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.collections.model.CollectionAdapter;
import chat.hola.com.app.collections.model.CollectionData;

import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * Adds the post of the "postId" extra to the collections the user ticks.
 */
public class AddToCollectionActivity extends DaggerAppCompatActivity implements AddToCollectionContract.View {
    @Inject
    AddToCollectionPresenter presenter;

    SwipeRefreshLayout swipeRefresh;
    RecyclerView rV_posts;
    TextView tV_title;
    LinearLayout ll_empty;
    ImageView iV_done;
    private Unbinder unbinder;
    /**
     * The adapter holds this same list, so collectionsFetched refills it in place instead of
     * replacing it.
     */
    private final List<CollectionData> collections = new ArrayList<>();
    private CollectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_to_collection);
        // Bound before any of the view fields are used below.
        unbinder = ButterKnife.bind(this);
        tV_title.setText(R.string.profile_add_to_collection);
        adapter = new CollectionAdapter(this, collections, true);
        rV_posts.setLayoutManager(new LinearLayoutManager(this));
        rV_posts.setAdapter(adapter);
        // A pull to refresh reruns the same load as the first one.
        swipeRefresh.setOnRefreshListener(presenter::getCollections);
        presenter.getCollections();
    }

    public void done() {
        // With nothing picked, no request is sent; a toast asks the user to pick a collection.
        if (adapter.getPicked().isEmpty()) {
            showMessage(null, R.string.profile_pick_collection);
            return;
        }
        // The picked ids are copied, so later ticks do not change the list held for the request
        // and for the retry after a new session.
        presenter.addToCollection(getIntent().getStringExtra("postId"), new ArrayList<>(adapter.getPicked()));
    }

    public void back() {
        onBackPressed();
    }

    @Override
    public void showProgress(boolean show) {
        swipeRefresh.setRefreshing(show);
    }

    @Override
    public void collectionsFetched(List<CollectionData> list) {
        collections.clear();
        collections.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty-state view shows only when the fetched list has no collections.
        ll_empty.setVisibility(collections.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void successfullyAdded() {
        showMessage(null, R.string.profile_added_to_collection);
        // Returns the same post id so the caller knows which post was added.
        setResult(RESULT_OK, new Intent().putExtra("postId", getIntent().getStringExtra("postId")));
        finish();
    }

    @Override
    public void showMessage(String message, int messageId) {
        // A non-empty text wins; otherwise the resource id is used, so a null or empty message
        // needs a valid id.
        Toast.makeText(this, TextUtils.isEmpty(message) ? getString(messageId) : message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sessionExpired() {
        // Only a toast is shown here; this screen starts no new login.
        showMessage(null, R.string.profile_session_expired);
    }

    @Override
    public void isInternetAvailable(boolean flag) {
        // A true flag shows nothing.
        if (!flag) showMessage(null, R.string.profile_no_internet);
    }

    @Override
    public void userBlocked() {
    }

    @Override
    public void reload() {
        presenter.getCollections();
    }

    @Override
    protected void onDestroy() {
        // Unbinds before the activity's own teardown.
        unbinder.unbind();
        super.onDestroy();
    }
}
