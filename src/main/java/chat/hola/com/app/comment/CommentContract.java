package chat.hola.com.app.comment;

import chat.hola.com.app.Utilities.BasePresenter;
import chat.hola.com.app.Utilities.BaseView;
import chat.hola.com.app.comment.model.Comment;

import java.util.List;

/**
 * A post's comments on a screen of their own: the list and a new comment.
 */
public interface CommentContract {

    interface View extends BaseView {
        void showComments(List<Comment> comments);

        void commentAdded(Comment comment);
    }

    interface Presenter {
        void getComments(String postId, int skip, int limit);

        void addComment(String postId, String comment);
    }
}
