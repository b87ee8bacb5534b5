/*
 * Drives the purchases tab through PurchasePresenter. The view binds with ButterKnife, attaches to
 * the presenter, lets init call back into setupRecyclerView, then asks for the first page. The
 * presenter answers through showData, showEmptyUi, noData and isLoading. Every reload, whether
 * from a pull, a post update or reload(), fetches page one again and replaces the list.
 */
package chat.hola.com.app.profileScreen.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostUpdateData;
import chat.hola.com.app.profileScreen.ProfileTabFragment;
import chat.hola.com.app.profileScreen.purchase.model.PurchaseAdapter;

import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The profile tab of the posts the user bought (PurchaseContract), loaded by PurchasePresenter;
 * with none, its empty state's button opens the camera to create a post.
 */
public class PurchaseFragment extends ProfileTabFragment implements PurchaseContract.View {
    /**
     * Each request asks for 20 posts from offset 0; this class never requests a later page.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.recyclerProfileTab)
    RecyclerView recyclerViewProfileTab;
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
    PurchasePresenter presenter;
    @Inject
    SessionManager sessionManager;
    @Inject
    BlockDialog dialog;

    private Unbinder unbinder;
    private final List<Data> posts = new ArrayList<>();
    private PurchaseAdapter adapter;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_tab, container, false);
        // Binding must come first, because the empty text and every presenter callback use the
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        tvEmpty.setText(R.string.no_purchased_posts);
        presenter.attachView(this);
        // attachView must come before init, since init only calls setupRecyclerView when a view is
        // attached. The adapter must also exist before loadData, whose answer calls showData.
        presenter.init();
        loadData();
        return view;
    }

    @Override
    public void loadData() {
        presenter.loadData(0, PAGE_SIZE, true);
    }

    @Override
    public void setupRecyclerView() {
        adapter = new PurchaseAdapter(getContext(), posts);
        recyclerViewProfileTab.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerViewProfileTab.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(this::loadData);
    }

    @Override
    public void showData(List<Data> data, boolean isRefresh) {
        // With isRefresh true the list is replaced; otherwise new rows are appended after the old
        // ones.
        if (isRefresh) posts.clear();
        posts.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void noData() {
        // A failed load shows the empty state only if nothing was shown before, so earlier rows
        // stay visible.
        showEmptyUi(posts.isEmpty());
    }

    @Override
    public void showEmptyUi(boolean isShow) {
        llEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // The grid and the empty layout are toggled together, so exactly one of them is visible.
        recyclerViewProfileTab.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void isLoading(boolean isLoaing) {
        swipeRefresh.setRefreshing(isLoaing);
    }

    @Override
    public void updateSavedOnObserve(PostUpdateData status) {
        loadData();
    }

    @Override
    public void reload() {
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching nulls the presenter's view, so an answer that lands after this point is
        // dropped before it touches the unbound views.
        presenter.detachView();
        unbinder.unbind();
    }
}
