/*
 * Defines the methods the Active tab's presenter and view expose to each other: loading and paging
 * the subscription list, cancelling a subscription, and showing rows, the empty state and the
 * result.
 */
package chat.hola.com.app.subscription.active;

import chat.hola.com.app.base.BasePresenter;
import chat.hola.com.app.base.BaseView;
import chat.hola.com.app.subscription.model.SubData;

import java.util.List;

/** Pairs the active-subscriptions screen with its presenter. */
public interface ActiveContract {

    interface Presenter extends BasePresenter<View> {

        void subscribeStarUser(boolean subscribe, String userId);

        void getSubscriptions(int type, int subType);

        void callApiOnScroll(int scrollState, int firstVisibleItem, int visibleItemCount);
    }

    interface View extends BaseView {

        /**
         * isSubscribe echoes the flag sent with the request that succeeded.
         */
        void onSuccessSubscribe(boolean isSubscribe);

        void showData(List<SubData> subData, boolean clear);

        void showEmpty(boolean show);

        void refresh();
    }
}
