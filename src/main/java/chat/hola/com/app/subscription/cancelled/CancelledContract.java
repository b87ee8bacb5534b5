/*
 * Defines the presenter and view pair for a subscription list screen. The presenter loads SubData
 * by type and subtype, loads more on scroll and subscribes or unsubscribes a user. The view
 * receives the data, the empty state, insufficient-balance notices, subscribe results and refresh
 * requests.
 */
package chat.hola.com.app.subscription.cancelled;

import chat.hola.com.app.base.BasePresenter;
import chat.hola.com.app.base.BaseView;
import chat.hola.com.app.subscription.model.SubData;

import java.util.List;

public interface CancelledContract {

    interface Presenter extends BasePresenter<View> {

        void subscribeStarUser(boolean subscribe, String userId);

        void getSubscriptions(int type, int subType);

        void callApiOnScroll(int scrollState, int firstVisibleItem, int visibleItemCount);
    }

    interface View extends BaseView {

        void onSuccessSubscribe(boolean isSubscribe);

        void showData(List<SubData> subData, boolean clear);

        void insufficientBalance();

        void showEmpty(boolean show);

        void refresh();
    }
}
