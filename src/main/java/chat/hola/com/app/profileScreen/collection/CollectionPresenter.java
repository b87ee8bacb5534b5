/*
 * Fetches the user's collections from the backend one page at a time and hands them to the
 * attached view. While a view is attached, the presenter also subscribes to post changes, and each
 * change reloads the first page of 20. Every result is delivered on the main thread and checked
 * against a null view, because detachView clears the view and the subscription.
 */
package chat.hola.com.app.profileScreen.collection;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.collections.model.CollectionData;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.models.PostObserver;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * Loads the user's collections a page at a time, and again whenever the saved posts change.
 */
public class CollectionPresenter implements CollectionContract.Presenter {
    @Inject
    HowdooService service;
    @Inject
    NetworkConnector networkConnector;
    @Inject
    PostObserver postObserver;
    private CollectionContract.View view;
    /**
     * Subscription to post changes; it is held only while a view is attached.
     */
    private Disposable postDisposable;

    @Inject
    public CollectionPresenter() {
    }

    @Override
    public void attachView(CollectionContract.View view) {
        this.view = view;
        // Disposing the old subscription first keeps a second attach from triggering each reload
        // twice.
        if (postDisposable != null) postDisposable.dispose();
        postDisposable = postObserver.getObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(changed -> getCollections(0, 20), e -> { });
    }

    @Override
    public void detachView() {
        if (postDisposable != null) postDisposable.dispose();
        postDisposable = null;
        view = null;
    }

    @Override
    public void getCollections(int skip, int limit) {
        // With no view attached, no request is made.
        if (view == null) return;
        view.isLoading(true);
        service.getProfileCollections(AppController.getInstance().getApiToken(), Constants.LANGUAGE, skip, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view == null) return;
                    view.isLoading(false);
                    if (response.code() == 200) {
                        // The "data" array is turned into CollectionData objects with Gson.
                        List<CollectionData> collections = Arrays.asList(new Gson().fromJson(
                                new JSONObject(response.body().string()).getJSONArray("data").toString(), CollectionData[].class));
                        // Only an empty first page shows the empty state; for example, an empty
                        // page at skip 20 gives false and keeps the shown items.
                        view.showEmptyUi(collections.isEmpty() && skip == 0);
                        view.showCollections(collections, skip == 0);
                    } else if (response.code() == 406) {
                        // A 406 response is treated as an expired session.
                        view.sessionExpired();
                    } else {
                        // Any other status shows the empty state only when loading the first page.
                        view.showEmptyUi(skip == 0);
                    }
                }, e -> {
                    if (view != null) {
                        view.isLoading(false);
                        // Any failure of the request is reported as no internet connection.
                        view.isInternetAvailable(false);
                    }
                });
    }
}
