/*
 * Dagger module that supplies the comment list and the CommentAdapter built on it, both scoped to
 * the activity.
 */
package chat.hola.com.app.comment;

import android.app.Activity;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.comment.model.Comment;
import chat.hola.com.app.comment.model.CommentAdapter;
import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class CommentUtilModule {

    /**
     * Both bindings are activity scoped, so within one activity graph this adapter and any other
     * consumer of List<Comment> get the same list instance.
     */
    @ActivityScoped
    @Provides
    CommentAdapter provideCommentAdapter(List<Comment> comments, Activity activity, TypefaceManager typefaceManager) {
        return new CommentAdapter(comments, activity, typefaceManager);
    }

    @ActivityScoped
    @Provides
    List<Comment> provideComments() {
        // Starts empty and mutable, so comments can be added to it later.
        return new ArrayList<>();
    }

}
