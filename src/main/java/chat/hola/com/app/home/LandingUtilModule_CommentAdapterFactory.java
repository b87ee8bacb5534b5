/*
 * Builds CommentFragmentAdapter for Dagger by pulling a comment list, the landing activity and a
 * TypefaceManager from three providers and passing them to provideCommentFragmentAdapter on the
 * stored module. The providers are held from construction. get resolves all three afresh on each
 * call before invoking the static proxy, which rejects a null result.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.comment.model.Comment;
import chat.hola.com.app.home.comment.CommentFragmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LandingUtilModule_CommentAdapterFactory implements Factory<CommentFragmentAdapter> {
    private final LandingUtilModule module;
    private final Provider<List<Comment>> commentsProvider;
    private final Provider<LandingActivity> mContextProvider;
    private final Provider<TypefaceManager> typefaceManagerProvider;

    public LandingUtilModule_CommentAdapterFactory(LandingUtilModule module, Provider<List<Comment>> commentsProvider, Provider<LandingActivity> mContextProvider, Provider<TypefaceManager> typefaceManagerProvider) {
        this.module = module;
        this.commentsProvider = commentsProvider;
        this.mContextProvider = mContextProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
    }

    public static LandingUtilModule_CommentAdapterFactory create(LandingUtilModule module, Provider<List<Comment>> commentsProvider, Provider<LandingActivity> mContextProvider, Provider<TypefaceManager> typefaceManagerProvider) {
        return new LandingUtilModule_CommentAdapterFactory(module, commentsProvider, mContextProvider, typefaceManagerProvider);
    }

    @Override
    public CommentFragmentAdapter get() {
        // Providers are read in the order the module method declares its parameters: comments,
        // activity, typeface manager; no result is cached here, so each call yields a new adapter.
        return proxyCommentAdapter(module, commentsProvider.get(), mContextProvider.get(), typefaceManagerProvider.get());
    }

    /**
     * Usable without a factory instance; checkNotNull throws NullPointerException with the message
     * if the module returns null.
     */
    public static CommentFragmentAdapter proxyCommentAdapter(LandingUtilModule instance, List<Comment> comments, LandingActivity cxt, TypefaceManager typefaceManager) {
        return Preconditions.checkNotNull(instance.provideCommentFragmentAdapter(comments, cxt, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
