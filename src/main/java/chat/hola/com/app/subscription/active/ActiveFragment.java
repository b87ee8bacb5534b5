package chat.hola.com.app.subscription.active;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.subscription.SubscriptionActivity;
import chat.hola.com.app.subscription.adapter.StatusAdapter;
import chat.hola.com.app.subscription.model.SubData;

import com.lanrato.app.R;
import com.lanrato.app.databinding.FragmentActiveBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * The "Active" tab: the stars the user is subscribed to, renewed every month. Tapping a row's
 * status cancels its renewal; it then moves to the "Cancelled" tab.
 */
public class ActiveFragment extends DaggerFragment implements ActiveContract.View {

    @Inject
    ActivePresenter presenter;

    private FragmentActiveBinding binding;
    private final List<SubData> subscriptions = new ArrayList<>();
    private StatusAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Inject
    public ActiveFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_active, container, false);
        presenter.attach(this);
        adapter = new StatusAdapter(getContext(), subscriptions, false);
        adapter.setClickListener((position, subData) -> presenter.subscribeStarUser(false, subData.getBeneficiaryId()));
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                presenter.callApiOnScroll(newState, layoutManager.findFirstVisibleItemPosition(), layoutManager.getChildCount());
            }
        });
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
        binding.emptyTitle.setText(R.string.coins_no_subscriptions);
        refresh();
        return binding.getRoot();
    }

    @Override
    public void onSuccessSubscribe(boolean isSubscribe) {
        Toast.makeText(getContext(), R.string.coins_subscription_cancelled, Toast.LENGTH_SHORT).show();
        refresh();
    }

    @Override
    public void showData(List<SubData> subData, boolean clear) {
        if (clear) subscriptions.clear();
        subscriptions.addAll(subData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty(boolean show) {
        binding.llEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.emptyTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void refresh() {
        presenter.getSubscriptions(SubscriptionActivity.MY_SUBSCRIPTIONS, SubscriptionActivity.ACTIVE);
    }

    @Override
    public void showLoader() {
        binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoader() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        presenter.detach();
        super.onDestroyView();
    }
}
