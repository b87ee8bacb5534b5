/*
 * Shared base of the subscription tabs. It inflates one list layout, wires a RecyclerView to an
 * adapter from the subclass, and forwards scroll and swipe-refresh events to the subclass's
 * presenter. The presenter then pushes pages back through showData, showEmpty and the loader
 * methods. The presenter is attached before the first load and detached when the view goes, so
 * late network callbacks find no view.
 */
package chat.hola.com.app.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.subscription.adapter.StatusAdapter;
import chat.hola.com.app.subscription.model.SubData;

import com.lanrato.app.R;
import com.lanrato.app.databinding.FragmentActiveBinding;

import java.util.ArrayList;
import java.util.List;

import dagger.android.support.DaggerFragment;

/**
 * A tab of the user's subscriptions to stars, a page at a time, refreshed by a swipe. Each tab has
 * its own presenter and its own rows' status action.
 */
public abstract class SubscriptionsFragment extends DaggerFragment {

    private FragmentActiveBinding binding;
    /**
     * The adapter holds this same list instance, so showData changes it in place and then notifies
     * the adapter. The list outlives view recreation and keeps its old rows until the next
     * clearing load.
     */
    private final List<SubData> subscriptions = new ArrayList<>();
    private StatusAdapter adapter;
    private LinearLayoutManager layoutManager;

    /** This tab's presenter. */
    protected abstract SubscriptionsPresenter<?> presenter();

    /** presenter.attach(this) */
    protected abstract void attachPresenter();

    /** The rows' adapter over subscriptions, with what a tap on a row's status does. */
    protected abstract StatusAdapter newAdapter(List<SubData> subscriptions);

    public abstract void refresh();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_active, container, false);
        // The presenter must be attached before refresh() below, because the load calls
        // view.showLoader() and skips every view update while no view is attached.
        attachPresenter();
        adapter = newAdapter(subscriptions);
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // This fires on every scroll state change. The presenter ignores all but the idle
                // state and decides from the visible range whether the next page is due.
                presenter().callApiOnScroll(newState, layoutManager.findFirstVisibleItemPosition(), layoutManager.getChildCount());
            }
        });
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
        binding.emptyTitle.setText(R.string.coins_no_subscriptions);
        // The first page loads each time the view is created. refresh() restarts paging at offset
        // zero, and that first load clears the list.
        refresh();
        return binding.getRoot();
    }

    /**
     * With clear set, this replaces the rows (first page); without it, it appends a page. For
     * example, 20 rows plus a 7-row page gives 27 rows.
     */
    public void showData(List<SubData> subData, boolean clear) {
        if (clear) subscriptions.clear();
        subscriptions.addAll(subData);
        adapter.notifyDataSetChanged();
    }

    /**
     * The empty-state block and the list are shown in turn, never both at once.
     */
    public void showEmpty(boolean show) {
        binding.llEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.emptyTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public void showLoader() {
        binding.swipeRefresh.setRefreshing(true);
    }

    public void hideLoader() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        // Detaching before the view is destroyed makes pending subscription and page callbacks
        // return early instead of touching the destroyed binding.
        presenter().detach();
        super.onDestroyView();
    }
}
