/*
 * Fetches a page of a post's comments and posts a new comment, both through the injected service,
 * with the work on the io scheduler and results on the main thread. Replies with 200 go to the
 * view, 406 means the session expired, and other codes are dropped. A posted comment is passed to
 * the view as a Comment built on the device, stamped with the device clock.
 */
package chat.hola.com.app.comment;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.comment.model.Comment;
import chat.hola.com.app.models.NetworkConnector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Reads a post's comments and adds one, for the view its injector sets.
 */
public class CommentPresenter implements CommentContract.Presenter {
    /**
     * These fields are filled by the injector after the empty constructor; both methods need
     * service and view, and getComments also needs model, before they run.
     */
    HowdooService service;
    CommentContract.View view;
    CommentModel model;
    NetworkConnector networkConnector;

    @Inject
    CommentPresenter() {
    }

    @Override
    public void getComments(String postId, int skip, int limit) {
        service.getComments(AppController.getInstance().getApiToken(), Constants.LANGUAGE, postId, skip, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // CommentModel parses the body and returns an empty list when there is no
                    // "data" array.
                    if (response.code() == 200) view.showComments(model.comments(response.body().string()));
                    else if (response.code() == 406) view.sessionExpired();
                }, e -> e.printStackTrace());
    }

    @Override
    public void addComment(String postId, String comment) {
        // A null, empty or spaces-only comment is dropped with no request and no callback.
        if (comment == null || comment.trim().isEmpty()) return;
        Map<String, Object> body = new HashMap<>();
        body.put("postId", postId);
        // Sent untrimmed; only the check above trims.
        body.put("comment", comment);
        service.addComment(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200) {
                        // Built on the device, not read from the reply: only the text and the
                        // current time are set.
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
