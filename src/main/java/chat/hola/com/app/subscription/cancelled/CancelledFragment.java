package chat.hola.com.app.subscription.cancelled;

import android.widget.Toast;

import chat.hola.com.app.subscription.SubscriptionActivity;
import chat.hola.com.app.subscription.SubscriptionsFragment;
import chat.hola.com.app.subscription.SubscriptionsPresenter;
import chat.hola.com.app.subscription.adapter.StatusAdapter;
import chat.hola.com.app.subscription.model.SubData;

import com.lanrato.app.R;

import java.util.List;

import javax.inject.Inject;

/**
 * The "Cancelled" tab: the subscriptions whose renewal the user cancelled, each running until its
 * end date. Tapping a cancelled one's status subscribes again, paid from the coin wallet (refused
 * above the coin balance); a running one's cancels it.
 */
public class CancelledFragment extends SubscriptionsFragment implements CancelledContract.View {

    @Inject
    CancelledPresenter presenter;

    @Inject
    public CancelledFragment() {
    }

    @Override
    protected SubscriptionsPresenter<?> presenter() {
        return presenter;
    }

    @Override
    protected void attachPresenter() {
        presenter.attach(this);
    }

    @Override
    protected StatusAdapter newAdapter(List<SubData> subscriptions) {
        StatusAdapter adapter = new StatusAdapter(getContext(), subscriptions, true);
        adapter.setClickListener((position, subData) -> presenter.subscribeStarUser(subData.isSubscriptionCancelled(), subData.getBeneficiaryId()));
        return adapter;
    }

    @Override
    public void onSuccessSubscribe(boolean isSubscribe) {
        Toast.makeText(getContext(), isSubscribe ? R.string.coins_subscribed : R.string.coins_subscription_cancelled,
                Toast.LENGTH_SHORT).show();
        refresh();
    }

    @Override
    public void insufficientBalance() {
        Toast.makeText(getContext(), R.string.coins_not_enough, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void refresh() {
        presenter.getSubscriptions(SubscriptionActivity.MY_SUBSCRIPTIONS, SubscriptionActivity.CANCELLED);
    }
}
