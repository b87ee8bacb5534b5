/*
 * Sends a story-view notice to the backend and pages through the list of who saw a story. The
 * backend call returns the whole viewer list, and getViewerList cuts the asked-for page out of it
 * before handing it to the view. The fields loading, hasMore and page record the last request, so
 * viewerListScroll asks for the next page only when none is pending and more remain.
 */
package chat.hola.com.app.preview;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.home.stories.model.Viewer;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * Tells the backend that a story was seen and loads who saw one (the key is the story's id).
 */
public class PreviewPresenter implements PreviewContract.Presenter {
    static final int PAGE_SIZE = 20;

    @Inject
    HowdooService service;
    @Inject
    PreviewContract.View view;

    private boolean loading;
    private boolean hasMore;
    private int page;

    @Inject
    public PreviewPresenter() {
    }

    @Override
    public void getViewerList(String key, int currentPage, int itemCount) {
        loading = true;
        page = currentPage;
        service.getMyStoryViewers(AppController.getInstance().getApiToken(), Constants.LANGUAGE, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading = false;
                    if (response.code() != 200) return;
                    List<Viewer> viewers = Arrays.asList(new Gson().fromJson(
                            new JSONObject(response.body().string()).getJSONArray("data").toString(), Viewer[].class));
                    // Example with 45 viewers and 20 per page: page 0 gives 0..20, page 1 gives
                    // 20..40, page 2 gives 40..45 with hasMore false. A page past the end gives an
                    // empty slice rather than an exception.
                    int from = Math.min(currentPage * itemCount, viewers.size());
                    int to = Math.min(from + itemCount, viewers.size());
                    hasMore = to < viewers.size();
                    view.updateViewerList(key, viewers.subList(from, to), hasMore);
                }, e -> loading = false);
    }

    /** Near the end of the list, the next page is asked for. */
    @Override
    public void viewerListScroll(String key, int visibleItemCount, int totalItemCount, int firstVisibleItemPosition) {
        // Fires when the last visible row is within two of the end: with 20 items, the first
        // visible at 12 and 6 visible, 6 + 12 = 18 >= 18 asks for the next page.
        if (!loading && hasMore && visibleItemCount + firstVisibleItemPosition >= totalItemCount - 2) {
            getViewerList(key, page + 1, PAGE_SIZE);
        }
    }

    @Override
    public void viewStory(String key) {
        Map<String, Object> body = new HashMap<>();
        body.put("storyId", key);
        service.viewStory(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> { }, e -> { });
    }
}
