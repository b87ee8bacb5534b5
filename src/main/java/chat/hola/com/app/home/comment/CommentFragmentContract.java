/*
 * Contract between CommentFragment and its presenter. The presenter fetches pages by skip and
 * limit and posts new comments. The view receives either a page, with refresh saying whether to
 * replace the list, or one added comment, and it toggles progress.
 */
package chat.hola.com.app.home.comment;

import chat.hola.com.app.Utilities.BasePresenter;
import chat.hola.com.app.Utilities.BaseView;
import chat.hola.com.app.comment.model.Comment;

import java.util.List;

/**
 * A post's comments under the feeds (CommentFragment): the list and a new comment.
 */
public interface CommentFragmentContract {

    interface View extends BaseView {
        void showComments(List<Comment> comments, boolean refresh);

        void commentAdded(Comment comment);

        void showProgress(boolean show);
    }

    interface Presenter extends BasePresenter<View> {
        void getComments(String postId, int skip, int limit);

        void addComment(String postId, String comment);
    }
}
