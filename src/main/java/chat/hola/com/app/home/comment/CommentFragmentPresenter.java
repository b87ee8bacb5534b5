/*
 * Presenter for a post's comments: getComments fetches one page and addComment posts a new
 * comment, both on the io scheduler with results delivered on the main thread. The fragment
 * attaches and detaches the view, and each success callback checks for it, so a reply after
 * detachView is dropped. On HTTP 200 the view gets the parsed page or a locally built Comment, and
 * on 406 it is told the session expired; other codes are ignored, apart from the fetch stopping
 * its spinner.
 */
package chat.hola.com.app.home.comment;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.comment.model.Comment;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.NetworkConnector;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Reads a post's comments page by page and adds one.
 */
public class CommentFragmentPresenter implements CommentFragmentContract.Presenter {
    HowdooService service;
    NetworkConnector networkConnector;
    SessionManager sessionManager;

    /**
     * Null outside the attachView/detachView window; every callback reads it on the main thread.
     */
    private CommentFragmentContract.View view;

    @Inject
    CommentFragmentPresenter() {
    }

    @Override
    public void attachView(CommentFragmentContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void getComments(String postId, int skip, int limit) {
        if (view != null) view.showProgress(true);
        service.getComments(AppController.getInstance().getApiToken(), Constants.LANGUAGE, postId, skip, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view == null) return;
                    view.showProgress(false);
                    if (response.code() == 200) {
                        // The body is read as a string and parsed into a JsonObject, whose "data"
                        // element Gson then turns into a List<Comment>.
                        JsonObject object = new Gson().fromJson(response.body().string(), JsonObject.class);
                        List<Comment> comments = new Gson().fromJson(object.get("data"), new TypeToken<List<Comment>>() {
                        }.getType());
                        // skip 0 marks a refresh: skip 0 with limit 20 replaces the list, while
                        // skip 20 would append to it.
                        view.showComments(comments, skip == 0);
                    } else if (response.code() == 406) {
                        view.sessionExpired();
                    }
                }, e -> {
                    // A network error only clears the spinner; no message is shown.
                    if (view != null) view.showProgress(false);
                });
    }

    @Override
    public void addComment(String postId, String comment) {
        Map<String, Object> body = new HashMap<>();
        body.put("postId", postId);
        body.put("comment", comment);
        service.addComment(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view == null) return;
                    if (response.code() == 200) {
                        // The comment is built from the text that was sent and the device's
                        // current time in milliseconds; the response body is not read.
                        Comment added = new Comment();
                        added.setComment(comment);
                        added.setTimeStamp(System.currentTimeMillis());
                        view.commentAdded(added);
                    } else if (response.code() == 406) {
                        view.sessionExpired();
                    }
                }, e -> e.printStackTrace());
    }
}
