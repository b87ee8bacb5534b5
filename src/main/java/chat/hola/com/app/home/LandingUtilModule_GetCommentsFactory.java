/*
 * Supplies List<Comment> to Dagger via provideCommentList on the stored module; this is the type
 * that provideCommentFragmentAdapter takes as its comments argument.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.comment.model.Comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LandingUtilModule_GetCommentsFactory implements Factory<List<Comment>> {
    private final LandingUtilModule module;

    public LandingUtilModule_GetCommentsFactory(LandingUtilModule module) {
        this.module = module;
    }

    public static LandingUtilModule_GetCommentsFactory create(LandingUtilModule module) {
        return new LandingUtilModule_GetCommentsFactory(module);
    }

    @Override
    public List<Comment> get() {
        return proxyGetComments(module);
    }

    /**
     * Static entry point; checkNotNull throws NullPointerException with the message if
     * provideCommentList returns null, otherwise each call yields a new empty list.
     */
    public static List<Comment> proxyGetComments(LandingUtilModule instance) {
        return Preconditions.checkNotNull(instance.provideCommentList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
