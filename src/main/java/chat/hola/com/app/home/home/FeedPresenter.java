/*
 * Each subclass supplies only page(skip, limit). getPosts pages through it, guarded by isLoading
 * and isLastPage, and callApiOnScroll turns scroll positions into the next page number. Every
 * other request goes through call(), which runs it on the io scheduler and delivers the reply on
 * the main thread. A 406 reply renews the session and reruns the same method a second later, and a
 * thrown error reaches the handler as a 500. Handlers check view for null because detachView can
 * clear it before a reply arrives.
 */
package chat.hola.com.app.home.home;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.HowdooServiceTrending;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.collections.model.CollectionData;
import chat.hola.com.app.comment.model.Comment;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.home.model.User;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostObserver;
import chat.hola.com.app.models.PostUpdateData;
import chat.hola.com.app.models.SessionObserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lanrato.app.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The presenter of a feed of HomeContract (HomePresenter, PopularPresenter): pages of posts from
 * the subclass's page call, and the feed's actions on a post (like, report, bookmark, delete,
 * collections, tagged products) and on its author (follow, suggestions). A reply of 406 gets a new
 * session and repeats the call. The fields are public: the subclasses' injectors, in their own
 * packages, set them.
 */
public abstract class FeedPresenter implements HomeContract.Presenter, FeedFragment.Presenter {
    /**
     * Serves both as the request limit and as the test for a full page: page 2 asks with skip 40
     * and limit 20.
     */
    static final int PAGE_SIZE = 20;

    public HowdooService service;
    public EcomPythonService mEcomPythonService;
    public HowdooServiceTrending serviceTrending;
    public PostObserver postObserver;
    public SessionManager sessionManager;

    /**
     * This is null before attachView and after detachView, so no callback may use it without a
     * check.
     */
    HomeContract.View view;
    private final SessionApiCall sessionApiCall = new SessionApiCall();
    public boolean isLoading = false;
    public boolean isLastPage = false;

    @Override
    public void attachView(HomeContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /** The feed's page call. */
    protected abstract Observable<Response<chat.hola.com.app.home.model.Posts>> page(int skip, int limit);

    /** The page call under way: a new call replaces it, so that an older answer never overwrites a newer one. */
    private Disposable loading;

    /** One page of the feed; refresh replaces the list, otherwise the page is added. */
    public void getPosts(int page, boolean refresh) {
        // This is set before the request starts, so scroll events during it don't start a second
        // page.
        isLoading = true;
        if (view != null) view.showProgress(true);
        if (loading != null) loading.dispose();
        // For example, page 1 sends skip 20 and limit 20.
        loading = page(page * PAGE_SIZE, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    isLoading = false;
                    if (view != null) view.showProgress(false);
                    switch (response.code()) {
                        case 200:
                            List<Data> data = response.body().getData();
                            // A reply of 13 posts marks the last page. A reply of exactly 20 does
                            // not, so the next call may get 204.
                            isLastPage = data.size() < PAGE_SIZE;
                            // The third argument is whether more pages may follow. The fourth is
                            // true only on the failure paths below.
                            if (view != null) view.setDataList(data, refresh, !isLastPage, false);
                            break;
                        case 204:
                            isLastPage = true;
                            if (view != null) {
                                view.setDataList(new ArrayList<>(), refresh, false, false);
                                // The empty state shows only for a refresh; an empty later page
                                // leaves the posts already loaded in place.
                                if (refresh) view.showEmpty(true);
                            }
                            break;
                        case 406:
                            // isLoading is already false here, and the retried getPosts sets it
                            // and the progress back on.
                            renew(() -> getPosts(page, refresh));
                            break;
                        default:
                            // Any other code hands over an empty list with the failure flag set.
                            if (view != null) view.setDataList(new ArrayList<>(), refresh, false, true);
                    }
                }, e -> {
                    // Resetting isLoading on failure lets the next scroll try the page again.
                    isLoading = false;
                    if (view != null) {
                        view.showProgress(false);
                        view.setDataList(new ArrayList<>(), refresh, false, true);
                    }
                });
    }

    /** The next page once the list nears its end, unless one is loading or the last came. */
    public void callApiOnScroll(int firstVisibleItemPosition, int visibleItemCount, int totalItemCount) {
        // Example: with first 15, visible 4 and total 20, 19 >= 18 holds, so page (20 + 19) / 20 =
        // 1 loads. The >= 0 test skips the -1 that an empty list reports.
        if (!isLoading && !isLastPage
                && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount - 2
                && firstVisibleItemPosition >= 0) {
            // The rounding-up division turns 40 loaded posts into page 2.
            getPosts((totalItemCount + PAGE_SIZE - 1) / PAGE_SIZE, false);
        }
    }

    protected static String token() {
        // The token is read at each call, so a retry after renewal sends the new session's token.
        return AppController.getInstance().getApiToken();
    }

    static Map<String, Object> body(String key, Object value) {
        // The map is mutable, so callers can add more keys to it.
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** A new session, then retry a second later. */
    private void renew(Runnable retry) {
        SessionObserver sessionObserver = new SessionObserver();
        // On success the retry runs on the main looper after 1000 ms. A failed renewal is
        // swallowed, so that call is never retried and its handler never runs.
        sessionObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> new Handler(Looper.getMainLooper()).postDelayed(retry, 1000), e -> { });
        // Each 406 starts one renewal, and a retried call that gets 406 again renews again.
        sessionApiCall.getNewSession(service, sessionObserver);
    }

    /** Runs call; its reply goes to onReply unless it is 406 (then a new session and retry). */
    private <T> void call(Observable<Response<T>> call, Runnable retry, Consumer<Response<T>> onReply) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The progress turned on by saveToBookmark and similar calls is cleared on
                    // every reply, including a 406 that is about to be retried.
                    if (view != null) view.showProgress(false);
                    if (response.code() == 406) renew(retry);
                    else onReply.accept(response);
                }, e -> {
                    if (view != null) view.showProgress(false);
                    // A thrown error becomes a 500 with an empty body, so handlers deal only in
                    // codes; most of them simply ignore it.
                    onReply.accept(Response.error(500, ResponseBody.create(null, "")));
                });
    }

    /** The "data" array of a reply, read as the given list type. */
    static <T> T listOf(Response<ResponseBody> response, Type type) {
        try {
            // The body can be read only once, and a null body, bad JSON or a missing "data" key
            // all end in the catch.
            JsonObject object = new Gson().fromJson(response.body().string(), JsonObject.class);
            return new Gson().fromJson(object.get("data"), type);
        } catch (Exception e) {
            // Failure yields an empty list of the requested type rather than null.
            return new Gson().fromJson("[]", type);
        }
    }

    @Override
    public void callProductsAPi(ArrayList<String> productIds) {
        // The ids are sent as one comma-joined string: ["a","b"] becomes "a,b".
        call(mEcomPythonService.getProducts(token(), TextUtils.join(",", productIds)), () -> callProductsAPi(productIds), r -> {
            if (r.code() == 200 && view != null) view.showProducts(r.body().getData().getData());
        });
    }

    @Override
    public void suggestUser() {
        call(service.getSuggestions(token(), Constants.LANGUAGE), this::suggestUser, r -> {
            if (r.code() == 200 && view != null) {
                view.setSuggestedUsers(listOf(r, new TypeToken<ArrayList<User>>() {
                }.getType()));
            }
        });
    }

    @Override
    public void follow(String userId) {
        call(service.follow(token(), Constants.LANGUAGE, body("followingId", userId)), () -> follow(userId), r -> {
            // Follow succeeds on 201 and unfollow on 200. Both notify postObserver and reload
            // suggestions, but only unfollow updates the view's list.
            if (r.code() == 201) {
                postObserver.postData(true);
                suggestUser();
            }
        });
    }

    @Override
    public void unfollow(String userId) {
        call(service.unfollow(token(), Constants.LANGUAGE, body("followingId", userId)), () -> unfollow(userId), r -> {
            if (r.code() == 200) {
                if (view != null) view.unFollowUser(userId);
                postObserver.postData(true);
                suggestUser();
            }
        });
    }

    @Override
    public void like(String postId) {
        call(service.like(token(), Constants.LANGUAGE, body("postId", postId)), () -> like(postId), r -> {
            // This passes the requested state plus a failure flag, and any non-200 reply,
            // including the synthetic 500, counts as a failure.
            if (view != null) view.liked(true, r.code() != 200, postId);
            // Other screens hear only about likes the server confirmed.
            if (r.code() == 200) postObserver.postLikeUnlikeObject(new PostUpdateData(true, postId));
        });
    }

    @Override
    public void unlike(String postId) {
        call(service.unlike(token(), Constants.LANGUAGE, body("postId", postId)), () -> unlike(postId), r -> {
            if (view != null) view.liked(false, r.code() != 200, postId);
            if (r.code() == 200) postObserver.postLikeUnlikeObject(new PostUpdateData(false, postId));
        });
    }

    @Override
    public void reportPost(int pos, String postId, String description, String reason) {
        Map<String, Object> map = body("postId", postId);
        map.put("reason", reason);
        // The description is sent as "message" and the reason as "reason".
        map.put("message", description);
        call(service.reportPost(token(), Constants.LANGUAGE, map), () -> reportPost(pos, postId, description, reason), r -> {
            if (view == null) return;
            // Only 200 and 409 reach the user; other codes pass silently.
            if (r.code() == 200) {
                view.showMessage(null, R.string.reported_post);
                view.postReported(pos, postId, true);
            } else if (r.code() == 409) {
                view.showMessage(null, R.string.already_reported_post);
                view.postReported(pos, postId, false);
            }
        });
    }

    @Override
    public void getPostById(String postId, boolean isVideo) {
        call(service.getPostById(token(), Constants.LANGUAGE, postId), () -> getPostById(postId, isVideo), r -> {
            if (r.code() == 200 && view != null) view.setData(r.body().getData());
        });
    }

    @Override
    public void saveToBookmark(int pos, String postId) {
        // call() turns this progress off again on any reply.
        if (view != null) view.showProgress(true);
        call(service.saveBookmark(token(), Constants.LANGUAGE, body("postId", postId)), () -> saveToBookmark(pos, postId), r -> {
            if (r.code() == 200) {
                if (view != null) view.bookMarkPostResponse(pos, true);
                // The update carries "home_fragment" as its third value.
                postObserver.postSavedUpdate(new PostUpdateData(true, postId, "home_fragment"));
            }
        });
    }

    @Override
    public void deleteToBookmark(int pos, String postId) {
        if (view != null) view.showProgress(true);
        call(service.deleteBookmark(token(), Constants.LANGUAGE, body("postId", postId)), () -> deleteToBookmark(pos, postId), r -> {
            if (r.code() == 200) {
                if (view != null) view.bookMarkPostResponse(pos, false);
                postObserver.postSavedUpdate(new PostUpdateData(false, postId, "home_fragment"));
            }
        });
    }

    @Override
    public void deletePost(String postId) {
        call(service.deletePost(token(), Constants.LANGUAGE, postId), () -> deletePost(postId), r -> {
            if (r.code() == 200) {
                if (view != null) {
                    view.deleted(postId);
                    view.showMessage(null, R.string.deleted);
                }
                // Other observers are told after the view has dropped the post.
                postObserver.postData(true);
            }
        });
    }

    @Override
    public void getReportReasons() {
        call(service.getReportReasons(token(), Constants.LANGUAGE), this::getReportReasons, r -> {
            if (r.code() == 200 && view != null) {
                view.addToReportList(listOf(r, new TypeToken<ArrayList<String>>() {
                }.getType()));
            }
        });
    }

    /** Comments are read and liked on the comment screens; the feed only counts them. */
    @Override
    public void likeComment(int pos, String commentId, boolean like) {
        // No request is sent here; the view is only told to update its count.
        if (view != null) view.commentLiked(pos, commentId, like);
    }

    @Override
    public void deleteComment(int pos, String postId, String commentId) {
        if (view != null) view.commentDeleted(pos, commentId);
    }

    /** Paid posts, subscriptions and tips are paid from the user's coin wallet; 402: it is short. */
    private void pay(Data data, int type, Object amount, Runnable paid) {
        Map<String, Object> map = body("postId", data.getPostId());
        // The type codes are 1 for a post purchase, 2 for a subscription and 3 for a tip. The
        // amount is an Object because tips arrive as a String and the others as an int.
        map.put("type", type);
        map.put("amount", amount);
        call(service.payForPost(token(), Constants.LANGUAGE, map), () -> pay(data, type, amount, paid), r -> {
            // The success runnable calls view directly, which is safe only because view was
            // checked just before. A 402 means the wallet balance is too low.
            if (r.code() == 200 && view != null) paid.run();
            else if (r.code() == 402 && view != null) view.insufficientBalance();
        });
    }

    @Override
    public void payForPost(Data data, int amount, boolean payToView) {
        pay(data, 1, amount, () -> view.onPostPurchased(data, -1));
    }

    @Override
    public void subscribeProfile(Data data, int amount) {
        pay(data, 2, amount, () -> view.onUserSubscribed(data, -1));
    }

    @Override
    public void subscribeStarUser(Data data, int amount) {
        // A star user's subscription is sent exactly like a profile subscription, with type 2.
        subscribeProfile(data, amount);
    }

    @Override
    public void sendTipRequest(Data data, String time, String amount, int pos) {
        pay(data, 3, amount, () -> view.sendTipSuccess(data, amount, pos));
    }

    @Override
    public void getCollections() {
        call(service.getCollections(token(), Constants.LANGUAGE), this::getCollections, r -> {
            if (r.code() == 200 && view != null) {
                List<CollectionData> list = listOf(r, new TypeToken<ArrayList<CollectionData>>() {
                }.getType());
                view.collectionFetched(list);
            }
        });
    }

    @Override
    public void createCollection(String name, String description, String type) {
        if (view != null) view.showProgress(true);
        Map<String, Object> map = body("collectionName", name);
        map.put("description", description);
        // The type goes in as given; FeedFragment passes "post".
        map.put("type", type);
        call(service.createCollection(token(), Constants.LANGUAGE, map), () -> createCollection(name, description, type), r -> {
            if (r.code() == 200 && view != null) view.collectionCreated();
        });
    }

    @Override
    public void addPostToCollection(String collectionName, String screen) {
        if (view != null) view.showProgress(true);
        Map<String, Object> map = body("postId", screen);
        // The screen argument is sent as postId and collectionName as collectionId.
        map.put("collectionId", collectionName);
        call(service.addPostToCollection(token(), Constants.LANGUAGE, map), () -> addPostToCollection(collectionName, screen), r -> {
            if (view == null) return;
            if (r.code() == 200) view.postAddedToCollection();
            else if (r.code() == 502) view.showMessage("", R.string.alredy_added_in_collection);
        });
    }
}
