package chat.hola.com.app.subscription.active;

import chat.hola.com.app.subscription.SubscriptionsPresenter;
import chat.hola.com.app.subscription.model.SubData;

import java.util.List;

import javax.inject.Inject;

/**
 * The user's running subscriptions, a page at a time (the next page when the list stops scrolling
 * at its end), and a subscription's cancellation.
 */
public class ActivePresenter extends SubscriptionsPresenter<ActiveContract.View> implements ActiveContract.Presenter {

    @Inject
    public ActivePresenter() {
    }

    @Override
    protected void showPage(List<SubData> data, boolean clear) {
        view.showData(data, clear);
        if (clear) view.showEmpty(data.isEmpty());
    }

    @Override
    protected void onSubscribeResponse(int code, boolean subscribe) {
        if (code == 200) view.onSuccessSubscribe(subscribe);
    }
}
