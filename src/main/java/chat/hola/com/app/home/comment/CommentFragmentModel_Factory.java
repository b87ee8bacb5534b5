/*
 * Supplies CommentFragmentModel objects to Dagger. It creates each one through the no-argument
 * constructor and then fills its three injected fields from the providers, using the static
 * setters of CommentFragmentModel_MembersInjector. create() bundles the providers.
 * newCommentFragmentModel() only constructs the object and leaves the fields null.
 */
package chat.hola.com.app.home.comment;

import chat.hola.com.app.comment.model.Comment;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CommentFragmentModel_Factory implements Factory<CommentFragmentModel> {
  private final Provider<List<Comment>> commentsProvider;

  private final Provider<CommentFragmentAdapter> adapterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CommentFragmentModel_Factory(
      Provider<List<Comment>> commentsProvider,
      Provider<CommentFragmentAdapter> adapterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.commentsProvider = commentsProvider;
    this.adapterProvider = adapterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CommentFragmentModel get() {
    // Field injection has to follow construction. Until the three inject calls run, comments,
    // adapter and sessionManager are null, and addToList or setData would throw
    // NullPointerException.
    CommentFragmentModel instance = newCommentFragmentModel();
    // Each provider is asked once per get(), so every model receives whatever instances the
    // providers' scopes hand out.
    CommentFragmentModel_MembersInjector.injectComments(instance, commentsProvider.get());
    CommentFragmentModel_MembersInjector.injectAdapter(instance, adapterProvider.get());
    CommentFragmentModel_MembersInjector.injectSessionManager(
        instance, sessionManagerProvider.get());
    return instance;
  }

  public static CommentFragmentModel_Factory create(
      Provider<List<Comment>> commentsProvider,
      Provider<CommentFragmentAdapter> adapterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CommentFragmentModel_Factory(
        commentsProvider, adapterProvider, sessionManagerProvider);
  }

  public static CommentFragmentModel newCommentFragmentModel() {
    return new CommentFragmentModel();
  }
}
