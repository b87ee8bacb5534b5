package chat.hola.com.app.subscription.active;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.subscription.model.SubData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's running subscriptions, a page at a time (the next page when the list stops scrolling
 * at its end), and a subscription's cancellation.
 */
public class ActivePresenter implements ActiveContract.Presenter {
    static final int PAGE_SIZE = 20;

    @Inject
    HowdooService service;
    @Inject
    SessionManager sessionManager;

    private ActiveContract.View view;
    private int type, subType, skip;
    private boolean isLoading = false, isLastPage = false;

    @Inject
    public ActivePresenter() {
    }

    @Override
    public void attach(ActiveContract.View view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void getSubscriptions(int type, int subType) {
        this.type = type;
        this.subType = subType;
        skip = 0;
        isLastPage = false;
        load(true);
    }

    private void load(boolean clear) {
        isLoading = true;
        if (view != null) view.showLoader();
        service.subscriptions(AppController.getInstance().getApiToken(), Constants.LANGUAGE, type, subType, skip, PAGE_SIZE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    isLoading = false;
                    if (view == null) return;
                    view.hideLoader();
                    List<SubData> data = response.code() == 200 && response.body() != null && response.body().getData() != null
                            ? response.body().getData() : new ArrayList<>();
                    isLastPage = data.size() < PAGE_SIZE;
                    skip += data.size();
                    view.showData(data, clear);
                    if (clear) view.showEmpty(data.isEmpty());
                }, e -> {
                    isLoading = false;
                    if (view != null) view.hideLoader();
                });
    }

    @Override
    public void callApiOnScroll(int scrollState, int firstVisibleItem, int visibleItemCount) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE && !isLoading && !isLastPage
                && firstVisibleItem + visibleItemCount >= skip) {
            load(false);
        }
    }

    @Override
    public void subscribeStarUser(boolean subscribe, String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("subscribe", subscribe);
        map.put("walletId", sessionManager.getCoinWalletId());
        if (view != null) view.showLoader();
        service.subscribeStarUser(AppController.getInstance().getApiToken(), Constants.LANGUAGE, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view == null) return;
                    view.hideLoader();
                    if (response.code() == 200) view.onSuccessSubscribe(subscribe);
                }, e -> {
                    if (view != null) view.hideLoader();
                });
    }
}
