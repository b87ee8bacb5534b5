package chat.hola.com.app.subscription.cancelled;

import chat.hola.com.app.models.PostObserver;
import chat.hola.com.app.subscription.SubscriptionsPresenter;
import chat.hola.com.app.subscription.model.SubData;

import java.util.List;

import javax.inject.Inject;

/**
 * The user's cancelled subscriptions, a page at a time (the next page when the list stops
 * scrolling at its end); subscribing again, paid from the coin wallet (402 when the coin balance
 * is short), after which the feeds reload to show the star's posts.
 */
public class CancelledPresenter extends SubscriptionsPresenter<CancelledContract.View> implements CancelledContract.Presenter {

    @Inject
    PostObserver postObserver;

    @Inject
    public CancelledPresenter() {
    }

    @Override
    protected void showPage(List<SubData> data, boolean clear) {
        view.showData(data, clear);
        if (clear) view.showEmpty(data.isEmpty());
    }

    @Override
    protected void onSubscribeResponse(int code, boolean subscribe) {
        if (code == 200) {
            postObserver.postData(true);
            view.onSuccessSubscribe(subscribe);
        } else if (code == 402) {
            view.insufficientBalance();
        }
    }
}
