/*
 * Holds one attached view and loads purchased posts for it with getProfilePosts, kind purchased,
 * for the signed-in user. attachView sets the view and detachView clears it. Every callback checks
 * the view first, so a late answer after detach does nothing. Status 200 becomes a parsed Data
 * list, 406 a sessionExpired call and any other status noData. A failed request reports no
 * internet.
 */
package chat.hola.com.app.profileScreen.purchase;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.models.PostObserver;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * Loads the posts the user bought, a page at a time, for the purchases tab.
 */
public class PurchasePresenter implements PurchaseContract.Presenter {
    @Inject
    HowdooService service;
    @Inject
    NetworkConnector networkConnector;
    @Inject
    PostObserver postObserver;
    private PurchaseContract.View view;

    @Inject
    public PurchasePresenter() {
    }

    @Override
    public void attachView(PurchaseContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void init() {
        if (view != null) view.setupRecyclerView();
    }

    @Override
    public void loadData(int lastSeenId, int limit, boolean showLoader) {
        // The loader turns on only when asked and a view is attached; the response callback turns
        // it off again first thing.
        if (view != null && showLoader) view.isLoading(true);
        service.getProfilePosts(AppController.getInstance().getApiToken(), Constants.LANGUAGE, "purchased",
                AppController.getInstance().getUserId_2(), lastSeenId, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view == null) return;
                    view.isLoading(false);
                    if (response.code() == 200) {
                        List<Data> posts = Arrays.asList(new Gson().fromJson(
                                new JSONObject(response.body().string()).getJSONArray("data").toString(), Data[].class));
                        // Empty shows only for an empty first page. With lastSeenId 20 and no
                        // rows, showEmptyUi(false) keeps the grid and its existing rows visible.
                        view.showEmptyUi(posts.isEmpty() && lastSeenId == 0);
                        // lastSeenId 0 marks a refresh, so the view replaces its rows; any other
                        // offset appends them.
                        view.showData(posts, lastSeenId == 0);
                    } else if (response.code() == 406) {
                        view.sessionExpired();
                    } else {
                        view.noData();
                    }
                }, e -> {
                    if (view != null) view.isInternetAvailable(false);
                });
    }

    @Override
    public void like(String postId, SessionManager sessionManager) {
        // Likes are the feed's calls; this tab shows the bought posts only.
    }

    @Override
    public void unlike(String postId) {
    }
}
