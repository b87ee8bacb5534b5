/*
 * Builds a CommentAdapter from a comment list, a Context and a TypefaceManager, each read from its
 * own Dagger provider.
 */
package chat.hola.com.app.comment.model;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CommentAdapter_Factory implements Factory<CommentAdapter> {
    private final Provider<List<Comment>> commentsProvider;
    /**
     * The module passes an Activity for this slot, which fits because Activity is a subclass of
     * Context.
     */
    private final Provider<Context> contextProvider;
    private final Provider<TypefaceManager> typefaceManagerProvider;

    public CommentAdapter_Factory(Provider<List<Comment>> commentsProvider, Provider<Context> contextProvider, Provider<TypefaceManager> typefaceManagerProvider) {
        this.commentsProvider = commentsProvider;
        this.contextProvider = contextProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
    }

    /**
     * Builds a new adapter on every call, reading all three providers each time. Whether two
     * adapters share one list depends on how the list provider is scoped.
     */
    @Override
    public CommentAdapter get() {
        return new CommentAdapter(commentsProvider.get(), contextProvider.get(), typefaceManagerProvider.get());
    }

    public static CommentAdapter_Factory create(Provider<List<Comment>> commentsProvider, Provider<Context> contextProvider, Provider<TypefaceManager> typefaceManagerProvider) {
        return new CommentAdapter_Factory(commentsProvider, contextProvider, typefaceManagerProvider);
    }

    /**
     * Builds the adapter directly from values the caller already holds, without going through any
     * provider.
     */
    public static CommentAdapter newCommentAdapter(List<Comment> comments, Context context, TypefaceManager typefaceManager) {
        return new CommentAdapter(comments, context, typefaceManager);
    }
}
