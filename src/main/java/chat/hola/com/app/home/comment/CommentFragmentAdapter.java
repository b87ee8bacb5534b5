package chat.hola.com.app.home.comment;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.comment.model.Comment;
import chat.hola.com.app.comment.model.CommentAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * The comments of one post (comment_item rows), as CommentAdapter shows them. The list is the one
 * CommentFragmentModel fills, held by reference.
 */
public class CommentFragmentAdapter extends CommentAdapter {

    @Inject
    public CommentFragmentAdapter(List<Comment> comments, Context mContext, TypefaceManager typefaceManager) {
        super(comments, mContext, typefaceManager);
    }
}
