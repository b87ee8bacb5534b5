/*
 * Collections tab of the profile. onCreateView binds the views and wires a list adapter to a
 * shared list. It attaches the presenter and requests the first page of 20. The presenter calls
 * back showCollections, isLoading and showEmptyUi with the results, and a tap on a row opens
 * CollectionActivity. Pull-to-refresh and reload both fetch the first page again. onDestroyView
 * detaches the presenter and then unbinds the views.
 */
package chat.hola.com.app.profileScreen.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.collections.collection.CollectionActivity;
import chat.hola.com.app.collections.model.CollectionAdapter;
import chat.hola.com.app.collections.model.CollectionData;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.profileScreen.ProfileTabFragment;

import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The profile tab of the user's collections (CollectionPresenter); a tap opens the collection.
 * With none, its empty state's button opens the camera to create a post.
 */
public class CollectionFragment extends ProfileTabFragment implements CollectionContract.View {
    @BindView(R.id.recyclerProfileTab)
    RecyclerView recyclerView;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.scroller)
    ScrollView scroller;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @Inject
    CollectionPresenter presenter;
    @Inject
    SessionManager sessionManager;
    @Inject
    BlockDialog dialog;

    private Unbinder unbinder;
    /**
     * The adapter holds this same list, so showCollections changes it in place.
     */
    private final List<CollectionData> collections = new ArrayList<>();
    private CollectionAdapter adapter;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_tab, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvEmpty.setText(R.string.no_collections);
        adapter = new CollectionAdapter(getContext(), collections, false);
        // The collection's id and name are passed as the "collectionId" and "collectionName"
        // extras.
        adapter.setListener(collection -> startActivity(new Intent(getContext(), CollectionActivity.class)
                .putExtra("collectionId", collection.getId())
                .putExtra("collectionName", collection.getCollectionName())));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // skip 0 makes the presenter report the page as a refresh, so the list is replaced rather
        // than grown.
        swipeRefresh.setOnRefreshListener(() -> presenter.getCollections(0, 20));
        // Must come before the first request, because the presenter returns at once when no view
        // is attached.
        presenter.attachView(this);
        presenter.getCollections(0, 20);
        return view;
    }

    @Override
    public void showCollections(List<CollectionData> list, boolean isRefresh) {
        // For example, a refresh with skip 0 clears the list and adds the page, while a page at
        // skip 20 is added after the existing 20.
        if (isRefresh) collections.clear();
        collections.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void isLoading(boolean loading) {
        swipeRefresh.setRefreshing(loading);
    }

    @Override
    public void showEmptyUi(boolean show) {
        llEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
        // The list and the empty state are always shown opposite each other.
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void reload() {
        // Fetches the first page again, which replaces whatever is shown.
        presenter.getCollections(0, 20);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches before unbinding, so responses that arrive late do not touch views that are
        // already unbound.
        presenter.detachView();
        unbinder.unbind();
    }
}
