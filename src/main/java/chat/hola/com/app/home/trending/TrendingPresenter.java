/*
 * Loads trending data for TrendingFragment through HowdooServiceTrending. getCategories fetches
 * the category list, shows it, and then calls getContent for the first category; chip taps also
 * call getContent. Requests run on the io scheduler and replies are handled on the main thread,
 * where each handler first checks that a view is still attached. The data helper unwraps both
 * replies by reading the body's "data" member as the requested list type.
 */
package chat.hola.com.app.home.trending;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooServiceTrending;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.home.trending.model.Header;
import chat.hola.com.app.home.trending.model.TrendingResponse;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The trending tab: its categories (the header) and the hashtags trending in one, with their posts.
 */
public class TrendingPresenter {
    private final HowdooServiceTrending service;
    /**
     * Set by attachView and cleared by detachView; every handler tests it before touching the
     * view.
     */
    TrendingFragment view;

    @Inject
    public TrendingPresenter(HowdooServiceTrending service) {
        this.service = service;
    }

    void attachView(TrendingFragment view) {
        this.view = view;
    }

    void detachView() {
        view = null;
    }

    /**
     * Parses the body as a JsonObject and converts its "data" member: {"data":[...]} yields the
     * list. A read or parse failure throws out of the subscriber's success lambda, so RxJava
     * routes it to that subscription's error handler.
     */
    private static <T> T data(Response<ResponseBody> response, Type type) throws Exception {
        JsonObject object = new Gson().fromJson(response.body().string(), JsonObject.class);
        return new Gson().fromJson(object.get("data"), type);
    }

    void getCategories() {
        service.getCategories(AppController.getInstance().getApiToken(), Constants.LANGUAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view == null) return;
                    // A non-200 reply only stops the spinner; the chips and content already shown
                    // stay as they were.
                    if (response.code() != 200) {
                        view.showProgress(false);
                        return;
                    }
                    List<Header> headers = data(response, new TypeToken<List<Header>>() {
                    }.getType());
                    view.showCategories(headers);
                    // The spinner stays on while the first category loads, and getContent turns it
                    // off. With no categories it is turned off here and the old content is left in
                    // place.
                    if (!headers.isEmpty()) getContent(headers.get(0).getCategoryName());
                    else view.showProgress(false);
                }, e -> {
                    e.printStackTrace();
                    if (view != null) view.showProgress(false);
                });
    }

    void getContent(String category) {
        service.getTrendingPosts(AppController.getInstance().getApiToken(), Constants.LANGUAGE, category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view == null) return;
                    // Turned off before the status check so the spinner stops for every reply,
                    // including non-200 ones.
                    view.showProgress(false);
                    if (response.code() != 200) return;
                    List<TrendingResponse> content = data(response, new TypeToken<List<TrendingResponse>>() {
                    }.getType());
                    view.showContent(content);
                }, e -> {
                    // Failures, including parse errors thrown in the success handler, only stop
                    // the spinner; the previous content remains.
                    if (view != null) view.showProgress(false);
                });
    }
}
