/*
 * Fills the three @Inject fields of an existing CommentFragmentModel. injectMembers pulls the
 * comment list, adapter and session manager from its providers and assigns them through static
 * setters, which the model's factory also calls directly. The setters write package-private
 * fields, so this class must stay in the model's package.
 */
package chat.hola.com.app.home.comment;

import chat.hola.com.app.comment.model.Comment;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CommentFragmentModel_MembersInjector implements MembersInjector<CommentFragmentModel> {
  private final Provider<List<Comment>> commentsProvider;

  private final Provider<CommentFragmentAdapter> adapterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CommentFragmentModel_MembersInjector(
      Provider<List<Comment>> commentsProvider,
      Provider<CommentFragmentAdapter> adapterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.commentsProvider = commentsProvider;
    this.adapterProvider = adapterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CommentFragmentModel> create(
      Provider<List<Comment>> commentsProvider,
      Provider<CommentFragmentAdapter> adapterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CommentFragmentModel_MembersInjector(
        commentsProvider, adapterProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(CommentFragmentModel instance) {
    // The three assignments do not depend on each other, but all of them must run before any model
    // method is used.
    injectComments(instance, commentsProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Stores the reference itself, not a copy. Later adds and clears in the model act on this same
   * list object.
   */
  public static void injectComments(CommentFragmentModel instance, List<Comment> comments) {
    instance.comments = comments;
  }

  public static void injectAdapter(CommentFragmentModel instance, CommentFragmentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSessionManager(CommentFragmentModel instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
