/*
 * Keeps the comment list behind the injected adapter in step with user actions and redraws the
 * adapter after each change.
 */
package chat.hola.com.app.home.comment;

import chat.hola.com.app.AppController;
import chat.hola.com.app.comment.model.Comment;
import chat.hola.com.app.manager.session.SessionManager;

import java.util.List;

import javax.inject.Inject;

public class CommentFragmentModel {

    @Inject
    List<Comment> comments;

    @Inject
    CommentFragmentAdapter adapter;

    @Inject
    SessionManager sessionManager;

    @Inject
    CommentFragmentModel(){

    }

    public void addToList(Comment comment) {
        // The new comment is stamped with the session user's picture, name and id before it is
        // shown.
        comment.setProfilePic(sessionManager.getUserProfilePic());
        comment.setCommentedBy(sessionManager.getUserName());
        comment.setCommentedByUserId(AppController.getInstance().getUserId_2());
        // Index 0 puts the newest comment at the top, above any entries loaded through setData.
        comments.add(0, comment);
        adapter.notifyDataSetChanged();
    }

    public void clearList() {
        // Unlike the other methods, this one does not notify the adapter.
        comments.clear();
    }

    public void setData(List<Comment> data) {
        // A null page is ignored and triggers no redraw.
        if (data != null) {
            comments.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }


}
