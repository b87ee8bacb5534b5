/*
 * The Active tab lists the user's subscriptions of the active sub-type and wires each row's status
 * tap to a cancellation. After a successful cancellation it shows a toast and reloads the list
 * from the first page.
 */
package chat.hola.com.app.subscription.active;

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
 * The "Active" tab: the stars the user is subscribed to, renewed every month. Tapping a row's
 * status cancels its renewal; it then moves to the "Cancelled" tab.
 */
public class ActiveFragment extends SubscriptionsFragment implements ActiveContract.View {

    @Inject
    ActivePresenter presenter;

    @Inject
    public ActiveFragment() {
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
        StatusAdapter adapter = new StatusAdapter(getContext(), subscriptions, false);
        // Every tap here sends subscribe=false for the row's beneficiary, so it can only cancel;
        // the position is not used.
        adapter.setClickListener((position, subData) -> presenter.subscribeStarUser(false, subData.getBeneficiaryId()));
        return adapter;
    }

    @Override
    public void onSuccessSubscribe(boolean isSubscribe) {
        Toast.makeText(getContext(), R.string.coins_subscription_cancelled, Toast.LENGTH_SHORT).show();
        // The toast always says cancelled, since this tab only sends cancellations; the reload
        // then shows the list as the server now has it.
        refresh();
    }

    @Override
    public void refresh() {
        // Reloads from offset zero with this tab's fixed type and sub-type pair.
        presenter.getSubscriptions(SubscriptionActivity.MY_SUBSCRIPTIONS, SubscriptionActivity.ACTIVE);
    }
}
