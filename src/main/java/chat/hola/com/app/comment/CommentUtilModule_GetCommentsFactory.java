/*
 * Dagger factory that yields the module's comment list, rejecting a null result.
 */
package chat.hola.com.app.comment;

import chat.hola.com.app.comment.model.Comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CommentUtilModule_GetCommentsFactory implements Factory<List<Comment>> {
    private final CommentUtilModule module;

    public CommentUtilModule_GetCommentsFactory(CommentUtilModule module) {
        this.module = module;
    }

    /**
     * Nothing is cached here. Each call goes back to provideComments, which builds a new ArrayList
     * every time.
     */
    @Override
    public List<Comment> get() {
        return proxyGetComments(module);
    }

    public static CommentUtilModule_GetCommentsFactory create(CommentUtilModule module) {
        return new CommentUtilModule_GetCommentsFactory(module);
    }

    public static List<Comment> proxyGetComments(CommentUtilModule instance) {
        // If the module method ever returns null, checkNotNull throws a NullPointerException with
        // this message. A new ArrayList is never null, so the check passes.
        return Preconditions.checkNotNull(instance.provideComments(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
