/*
 * Drives XclusiveFragment. Each public method sends a request on HowdooService, or on
 * EcomPythonService for tagged products, runs it on the io scheduler and handles the reply on the
 * main thread. Replies for paging, single posts, likes, deletes, reports, follows, bookmarks,
 * collection changes and products go to XclusivePresenter$N observers, which receive this
 * presenter and the call's arguments. callApiOnScroll skips while isLoading is set or isLastPage
 * is true. fetchXclusivePosts sets isLoading, and the fragment's refresh clears isLastPage.
 */
package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.HowdooServiceTrending;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.collections.model.CollectionData;
import chat.hola.com.app.home.home.FeedFragment;
import chat.hola.com.app.home.model.User;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostObserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The exclusive feed's presenter: each request's reply is handled by its XclusivePresenter$N
 * observer (a 406 renews the session and retries). The few replies without a piece of their own
 * (suggestions, report reasons, collections) are read here.
 */
public class XclusivePresenter implements XclusiveContract.Presenter, FeedFragment.Presenter {
    static final String TAG = XclusivePresenter.class.getSimpleName();

    /**
     * None of these is set in this class; each request method dereferences its service, so the
     * service must be assigned before the first call.
     */
    HowdooService service;
    EcomPythonService ecomPythonService;
    HowdooServiceTrending serviceTrending;
    XclusiveModel model;
    PostObserver postObserver;
    SessionManager sessionManager;

    /**
     * Set by attachView and cleared by detachView; each direct view call in this class checks it
     * for null.
     */
    XclusiveContract.View view;
    SessionApiCall sessionApiCall = new SessionApiCall();
    /**
     * Raised at the start of every page request; while true, callApiOnScroll starts no other.
     */
    boolean isLoading = false;
    /**
     * Once true, scroll paging stops; the fragment's refresh clears it before reloading page 0.
     */
    boolean isLastPage = false;

    XclusivePresenter() {
    }

    @Override
    public void attachView(XclusiveContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    private static String token() {
        // Read on every request, so each call sends the token current at that moment.
        return AppController.getInstance().getApiToken();
    }

    private static Map<String, Object> body(String key, Object value) {
        // A mutable HashMap so callers can add keys, as reportPost, createCollection and
        // addPostToCollection do.
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    @Override
    public void fetchXclusivePosts(int page, int pageSize, boolean showEmptyState, boolean refresh) {
        // Raised before the request leaves, so a scroll event arriving meanwhile cannot start a
        // second page.
        isLoading = true;
        if (view != null) view.showProgress(true);
        // Offset is page * pageSize: page 0 starts at 0, page 3 of 20 at 60.
        service.getXclusivePosts(token(), Constants.LANGUAGE, page * pageSize, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XclusivePresenter$19(this, refresh, showEmptyState, page, pageSize));
    }

    /** The next page once the list nears its end, unless one is loading or the last came. */
    public void callApiOnScroll(int firstVisibleItemPosition, int visibleItemCount, int totalItemCount) {
        // Fires when the last visible item is within two of the end. With 40 items, first visible
        // 30 and 9 visible, 39 >= 38, so the next page is fetched.
        if (!isLoading && !isLastPage
                && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount - 2
                && firstVisibleItemPosition >= 0) {
            // Page = totalItemCount / 20 rounded up: 40 items give (40 + 19) / 20 = 2, offset 40.
            // The two false flags append the page without an empty state.
            fetchXclusivePosts((totalItemCount + 19) / 20, 20, false, false);
        }
    }

    @Override
    public void getPostById(String postId, boolean refresh) {
        service.getPostById(token(), Constants.LANGUAGE, postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XclusivePresenter$5(this, refresh, postId));
    }

    @Override
    public void like(String postId) {
        // The body is {"postId": postId}; like and unlike send the same shape to different
        // endpoints.
        service.like(token(), Constants.LANGUAGE, body("postId", postId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XclusivePresenter$7(this, postId));
    }

    @Override
    public void unlike(String postId) {
        service.unlike(token(), Constants.LANGUAGE, body("postId", postId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XclusivePresenter$8(this, postId));
    }

    @Override
    public void deletePost(String postId) {
        service.deletePost(token(), Constants.LANGUAGE, postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XclusivePresenter$9(this, postId));
    }

    @Override
    public void getReportReasons() {
        service.getReportReasons(token(), Constants.LANGUAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Non-200 replies are dropped without a view call.
                    if (response.code() == 200 && view != null) {
                        view.addToReportList(listOf(response, new TypeToken<ArrayList<String>>() {
                        }.getType()));
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void reportPost(int pos, String postId, String reason, String message) {
        // The body is postId, reason and message; pos is passed only to the observer, not to the
        // server.
        Map<String, Object> map = body("postId", postId);
        map.put("reason", reason);
        map.put("message", message);
        service.reportPost(token(), Constants.LANGUAGE, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XclusivePresenter$10(this, pos, postId, reason, message));
    }

    @Override
    public void follow(String userId) {
        // Both follow and unfollow send the target under the key "followingId".
        service.follow(token(), Constants.LANGUAGE, body("followingId", userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XclusivePresenter$11(this, userId));
    }

    @Override
    public void unfollow(String userId) {
        service.unfollow(token(), Constants.LANGUAGE, body("followingId", userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XclusivePresenter$12(this, userId));
    }

    @Override
    public void suggestUser() {
        service.getSuggestions(token(), Constants.LANGUAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200 && view != null) {
                        view.setSuggestedUsers(listOf(response, new TypeToken<ArrayList<User>>() {
                        }.getType()));
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void saveToBookmark(int pos, String postId) {
        // The spinner is shown before the request; pos and postId go to the observer with the
        // reply.
        if (view != null) view.showProgress(true);
        service.saveBookmark(token(), Constants.LANGUAGE, body("postId", postId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XclusivePresenter$13(this, pos, postId));
    }

    @Override
    public void deleteToBookmark(int pos, String postId) {
        if (view != null) view.showProgress(true);
        service.deleteBookmark(token(), Constants.LANGUAGE, body("postId", postId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XclusivePresenter$14(this, pos, postId));
    }

    @Override
    public void getCollections() {
        service.getCollections(token(), Constants.LANGUAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200 && view != null) {
                        // A successful reply reaches the view even when the list is empty; only a
                        // throw inside listOf turns it into an empty list.
                        List<CollectionData> list = listOf(response, new TypeToken<ArrayList<CollectionData>>() {
                        }.getType());
                        view.collectionFetched(list);
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void createCollection(String name, String description, String type) {
        if (view != null) view.showProgress(true);
        // The body is collectionName, description and type; the three arguments also go to the
        // observer.
        Map<String, Object> map = body("collectionName", name);
        map.put("description", description);
        map.put("type", type);
        service.createCollection(token(), Constants.LANGUAGE, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XclusivePresenter$15(this, name, description, type));
    }

    @Override
    public void addPostToCollection(String postId, String collectionId) {
        if (view != null) view.showProgress(true);
        // The body is postId and collectionId.
        Map<String, Object> map = body("postId", postId);
        map.put("collectionId", collectionId);
        service.addPostToCollection(token(), Constants.LANGUAGE, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XclusivePresenter$16(this, postId, collectionId));
    }

    @Override
    public void callProductsAPi(ArrayList<String> productIds) {
        if (view != null) view.showProgress(true);
        // TextUtils.join builds one comma-separated string, so ["p1", "p2"] becomes "p1,p2".
        ecomPythonService.getProducts(token(), android.text.TextUtils.join(",", productIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XclusivePresenter$20(this, productIds));
    }

    /** The "data" array of a reply, read as the given list type. */
    static <T> T listOf(Response<ResponseBody> response, java.lang.reflect.Type type) {
        try {
            // body().string() consumes the response body, which can be read only once.
            JsonObject object = new Gson().fromJson(response.body().string(), JsonObject.class);
            return new Gson().fromJson(object.get("data"), type);
        } catch (Exception e) {
            e.printStackTrace();
            // Parsing "[]" with the requested type gives an empty list of the right element type,
            // so callers in this branch can test isEmpty without a null check.
            return new Gson().fromJson("[]", type);
        }
    }
}
