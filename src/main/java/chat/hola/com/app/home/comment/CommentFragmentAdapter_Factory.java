/*
 * Builds CommentFragmentAdapter instances for Dagger. Each get() pulls a comment list, a Context
 * and a TypefaceManager from the three providers and passes them to the adapter constructor in
 * that order. create() wraps the providers into a factory. newCommentFragmentAdapter() builds an
 * adapter straight from ready values without any provider.
 */
package chat.hola.com.app.home.comment;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.comment.model.Comment;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CommentFragmentAdapter_Factory implements Factory<CommentFragmentAdapter> {
  private final Provider<List<Comment>> commentsProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public CommentFragmentAdapter_Factory(
      Provider<List<Comment>> commentsProvider,
      Provider<Context> mContextProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.commentsProvider = commentsProvider;
    this.mContextProvider = mContextProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public CommentFragmentAdapter get() {
    // The providers are queried on every call. Whether two adapters share one comment list
    // therefore depends on how the list binding is scoped, not on this factory.
    return new CommentFragmentAdapter(
        commentsProvider.get(), mContextProvider.get(), typefaceManagerProvider.get());
  }

  public static CommentFragmentAdapter_Factory create(
      Provider<List<Comment>> commentsProvider,
      Provider<Context> mContextProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new CommentFragmentAdapter_Factory(
        commentsProvider, mContextProvider, typefaceManagerProvider);
  }

  public static CommentFragmentAdapter newCommentFragmentAdapter(
      List<Comment> comments, Context mContext, TypefaceManager typefaceManager) {
    return new CommentFragmentAdapter(comments, mContext, typefaceManager);
  }
}
