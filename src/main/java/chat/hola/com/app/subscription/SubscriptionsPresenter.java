/*
 * Holds a tab's paging and its subscribe/cancel call against the subscriptions API.
 * getSubscriptions resets the paging state and loads the first page. callApiOnScroll appends
 * further pages by offset, and subclasses decide how each page and each subscribe response reach
 * the attached view. All callbacks run on the main thread and do nothing to the view once it is
 * detached.
 */
package chat.hola.com.app.subscription;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.base.BaseView;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.subscription.model.SubData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A tab's list of the user's subscriptions, a page at a time (the next page when the list stops
 * scrolling at its end), and subscribing to or cancelling a star. Each tab shows a page and answers
 * a subscription in its own way.
 */
public abstract class SubscriptionsPresenter<V extends BaseView> {
    /**
     * Page size sent as the limit; a page shorter than this marks the last page.
     */
    static final int PAGE_SIZE = 20;

    @Inject
    public HowdooService service;
    @Inject
    public SessionManager sessionManager;

    protected V view;
    /**
     * type and subType are kept from getSubscriptions so later pages query the same list; skip is
     * the offset of the next page, the count of rows received so far.
     */
    private int type, subType, skip;
    private boolean isLoading = false, isLastPage = false;
    /**
     * Only the latest page request is kept, so a new load disposes a pending one before it can
     * deliver.
     */
    private Disposable loadDisposable;

    /** Shows a page on the (attached) view; clear when it is the first page. */
    protected abstract void showPage(List<SubData> data, boolean clear);

    /** The (attached) view's answer to a subscribe or cancel call that came back with code. */
    protected abstract void onSubscribeResponse(int code, boolean subscribe);

    public void attach(V view) {
        this.view = view;
    }

    public void detach() {
        view = null;
    }

    /**
     * Resets the offset and the last-page flag before the first load; for example, a swipe after
     * 45 rows restarts at skip 0 and clears the list.
     */
    public void getSubscriptions(int type, int subType) {
        this.type = type;
        this.subType = subType;
        skip = 0;
        isLastPage = false;
        load(true);
    }

    private void load(boolean clear) {
        // Disposing the previous request stops an older page from arriving after this one and
        // being appended twice or out of order.
        if (loadDisposable != null) loadDisposable.dispose();
        isLoading = true;
        if (view != null) view.showLoader();
        loadDisposable = service.subscriptions(AppController.getInstance().getApiToken(), Constants.LANGUAGE, type, subType, skip, PAGE_SIZE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    isLoading = false;
                    // isLoading is still reset while detached, so paging can resume once a view is
                    // attached again.
                    if (view == null) return;
                    view.hideLoader();
                    // Any non-200 code or missing body or data counts as an empty page. On the
                    // first page that shows the empty state, and in every case it stops paging.
                    List<SubData> data = response.code() == 200 && response.body() != null && response.body().getData() != null
                            ? response.body().getData() : new ArrayList<>();
                    // Example: skip 20 and a 12-row answer give isLastPage true and skip 32, so
                    // scrolling loads nothing more until a refresh.
                    isLastPage = data.size() < PAGE_SIZE;
                    skip += data.size();
                    showPage(data, clear);
                }, e -> {
                    isLoading = false;
                    if (view != null) view.hideLoader();
                });
    }

    public void callApiOnScroll(int scrollState, int firstVisibleItem, int visibleItemCount) {
        // Loads the next page only when scrolling stops, no load is running, more pages may exist,
        // and the visible range reaches the loaded count. Example: skip 20, first visible 13, 7
        // visible rows gives 20 >= 20, so the next page loads.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE && !isLoading && !isLastPage
                && firstVisibleItem + visibleItemCount >= skip) {
            load(false);
        }
    }

    /**
     * The body carries the star's id, whether to subscribe (true) or cancel (false), and the coin
     * wallet id from the session.
     */
    public void subscribeStarUser(boolean subscribe, String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("subscribe", subscribe);
        map.put("walletId", sessionManager.getCoinWalletId());
        if (view != null) view.showLoader();
        service.subscribeStarUser(AppController.getInstance().getApiToken(), Constants.LANGUAGE, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a callback with a view attached passes the HTTP code on; a failed call
                    // just hides the loader and shows no message.
                    if (view == null) return;
                    view.hideLoader();
                    onSubscribeResponse(response.code(), subscribe);
                }, e -> {
                    if (view != null) view.hideLoader();
                });
    }
}
