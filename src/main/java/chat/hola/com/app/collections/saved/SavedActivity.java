/*
 * Lists the user's collections; a tap opens one in CollectionActivity, and the add button opens
 * CreateCollectionActivity. The screen builds its CollectionPresenter by hand: it creates it,
 * injects a Retrofit HowdooService and a new PostObserver, then attaches itself as the view. The
 * presenter answers through the View callbacks, which fill the shared list, toggle progress and
 * the empty state, and show messages. onResume, refresh and reload each ask for the first 20
 * collections again, and onDestroy detaches the view before unbinding.
 */
package chat.hola.com.app.collections.saved;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.UnsafeOkHttpClient;
import chat.hola.com.app.collections.collection.CollectionActivity;
import chat.hola.com.app.collections.create_collection.CreateCollectionActivity;
import chat.hola.com.app.collections.model.CollectionAdapter;
import chat.hola.com.app.collections.model.CollectionData;
import chat.hola.com.app.models.PostObserver;
import chat.hola.com.app.profileScreen.collection.CollectionContract;
import chat.hola.com.app.profileScreen.collection.CollectionPresenter;
import chat.hola.com.app.profileScreen.collection.CollectionPresenter_Factory;
import chat.hola.com.app.profileScreen.collection.CollectionPresenter_MembersInjector;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The user's saved posts, grouped in collections, with a button to create a new collection. Opened
 * from the home's side menu. Its list is the profile's Collections tab's (CollectionPresenter).
 */
public class SavedActivity extends AppCompatActivity implements CollectionContract.View {
    @BindView(R.id.iV_add)
    ImageView iV_add;
    @BindView(R.id.rV_collections)
    RecyclerView rV_collections;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    private Unbinder unbinder;
    /**
     * Shared by reference with the adapter; showCollections changes it in place.
     */
    private final List<CollectionData> collections = new ArrayList<>();
    private CollectionAdapter adapter;
    private CollectionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);
        unbinder = ButterKnife.bind(this);
        // false means not picking, so taps reach the listener below instead of ticking.
        adapter = new CollectionAdapter(this, collections, false);
        // Sends the id and the name, the two extras CollectionActivity reads; that screen loads
        // the cover itself.
        adapter.setListener(collection -> startActivity(new Intent(this, CollectionActivity.class)
                .putExtra("collectionId", collection.getId())
                .putExtra("collectionName", collection.getCollectionName())));
        rV_collections.setLayoutManager(new LinearLayoutManager(this));
        rV_collections.setAdapter(adapter);
        // No injector holds this screen: it builds its backend service as SessionApiCall does.
        presenter = CollectionPresenter_Factory.newCollectionPresenter();
        // The service uses the v1 base URL, an RxJava2 call adapter so calls return observables,
        // and a Gson converter for replies.
        CollectionPresenter_MembersInjector.injectService(presenter, new Retrofit.Builder()
                .baseUrl(BackendUrl.get("v1/"))
                .client(UnsafeOkHttpClient.getUnsafeOkHttpClient(this))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HowdooService.class));
        CollectionPresenter_MembersInjector.injectPostObserver(presenter, new PostObserver());
        // Attached here, before onResume makes the first getCollections call.
        presenter.attachView(this);
        // A refresh asks for skip 0 and limit 20, the same first page as onResume.
        swipeRefresh.setOnRefreshListener(() -> presenter.getCollections(0, 20));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Again on each return, so a collection just made shows.
        presenter.getCollections(0, 20);
    }

    @OnClick(R.id.iV_add)
    public void openCreateCollection() {
        startActivity(new Intent(this, CreateCollectionActivity.class));
    }

    @Override
    public void showCollections(List<CollectionData> list, boolean isRefresh) {
        // When isRefresh is true the list is replaced; otherwise the page is appended, so 20 shown
        // plus a page of 20 gives 40.
        if (isRefresh) collections.clear();
        collections.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void isLoading(boolean loading) {
        // One flag drives both spinners, so a pull-to-refresh stops when loading ends.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        swipeRefresh.setRefreshing(loading);
    }

    @Override
    public void showEmptyUi(boolean show) {
        ll_empty.setVisibility(show ? View.VISIBLE : View.GONE);
        // The empty view and the list are never shown together.
        rV_collections.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showMessage(String message, int messageId) {
        // A non-empty server message wins over the string resource.
        Toast.makeText(this, TextUtils.isEmpty(message) ? getString(messageId) : message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sessionExpired() {
        // Passing null makes showMessage fall back to the resource text.
        showMessage(null, R.string.profile_session_expired);
    }

    @Override
    public void isInternetAvailable(boolean flag) {
        // Only a lost connection is reported; true shows nothing.
        if (!flag) showMessage(null, R.string.profile_no_internet);
    }

    @Override
    public void userBlocked() {
    }

    @Override
    public void reload() {
        // A reload starts again from the first page.
        presenter.getCollections(0, 20);
    }

    @OnClick(R.id.iV_back)
    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Detaches before the views that the callbacks use are unbound.
        presenter.detachView();
        unbinder.unbind();
        super.onDestroy();
    }
}
