package chat.hola.com.app.subscription.cancelled;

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
 * The "Cancelled" tab: the subscriptions whose renewal the user cancelled, each running until its
 * end date. Tapping a cancelled one's status subscribes again, paid from the coin wallet (refused
 * above the coin balance); a running one's cancels it.
 */
public class CancelledFragment extends DaggerFragment implements CancelledContract.View {

    @Inject
    CancelledPresenter presenter;

    private FragmentActiveBinding binding;
    private final List<SubData> subscriptions = new ArrayList<>();
    private StatusAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Inject
    public CancelledFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_active, container, false);
        presenter.attach(this);
        adapter = new StatusAdapter(getContext(), subscriptions, true);
        adapter.setClickListener((position, subData) -> presenter.subscribeStarUser(subData.isSubscriptionCancelled(), subData.getBeneficiaryId()));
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
        Toast.makeText(getContext(), isSubscribe ? R.string.coins_subscribed : R.string.coins_subscription_cancelled,
                Toast.LENGTH_SHORT).show();
        refresh();
    }

    @Override
    public void showData(List<SubData> subData, boolean clear) {
        if (clear) subscriptions.clear();
        subscriptions.addAll(subData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void insufficientBalance() {
        Toast.makeText(getContext(), R.string.coins_not_enough, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmpty(boolean show) {
        binding.llEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.emptyTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void refresh() {
        presenter.getSubscriptions(SubscriptionActivity.MY_SUBSCRIPTIONS, SubscriptionActivity.CANCELLED);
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
