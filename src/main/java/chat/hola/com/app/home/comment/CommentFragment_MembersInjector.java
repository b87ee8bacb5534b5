/*
 * Fills the injectable fields of a CommentFragment that already exists instead of building a new
 * one. It keeps one Provider per dependency, and injectMembers pulls a value from each and hands
 * it to a static setter that assigns the matching field directly. The setters are public and
 * static so CommentFragment_Factory can reuse them. That keeps both creation paths writing the
 * same fields in the same order.
 */
package chat.hola.com.app.home.comment;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.comment.model.Comment;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommentFragmentPresenter> commentPresenterProvider;

  private final Provider<CommentFragmentAdapter> adapterProvider;

  private final Provider<List<Comment>> commentsProvider;

  private final Provider<PostObserver> postObserverProvider;

  private final Provider<BlockDialog> dialogProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so one injector can
   * serve many fragments.
   */
  public CommentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommentFragmentPresenter> commentPresenterProvider,
      Provider<CommentFragmentAdapter> adapterProvider,
      Provider<List<Comment>> commentsProvider,
      Provider<PostObserver> postObserverProvider,
      Provider<BlockDialog> dialogProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.commentPresenterProvider = commentPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.commentsProvider = commentsProvider;
    this.postObserverProvider = postObserverProvider;
    this.dialogProvider = dialogProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<CommentFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommentFragmentPresenter> commentPresenterProvider,
      Provider<CommentFragmentAdapter> adapterProvider,
      Provider<List<Comment>> commentsProvider,
      Provider<PostObserver> postObserverProvider,
      Provider<BlockDialog> dialogProvider) {
    return new CommentFragment_MembersInjector(childFragmentInjectorProvider, typefaceManagerProvider, sessionManagerProvider, commentPresenterProvider, adapterProvider, commentsProvider, postObserverProvider, dialogProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // The superclass field is set through DaggerFragment's own setter before any of
    // CommentFragment's fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectTypefaceManager(instance, typefaceManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommentPresenter(instance, commentPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectComments(instance, commentsProvider.get());
    injectPostObserver(instance, postObserverProvider.get());
    injectDialog(instance, dialogProvider.get());
  }

  /**
   * Writes the field directly, so typefaceManager must stay non-private in CommentFragment; the
   * value is stored exactly as given, null included.
   */
  public static void injectTypefaceManager(CommentFragment instance,
      TypefaceManager typefaceManager) {
    instance.typefaceManager = typefaceManager;
  }

  public static void injectSessionManager(CommentFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Only stores the presenter; this setter does not connect the presenter back to the fragment, so
   * any such link has to be made elsewhere.
   */
  public static void injectCommentPresenter(CommentFragment instance,
      CommentFragmentPresenter commentPresenter) {
    instance.commentPresenter = commentPresenter;
  }

  public static void injectAdapter(CommentFragment instance, CommentFragmentAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Stores the list reference itself, not a copy, so the fragment and any other holder of that
   * list see the same contents.
   */
  public static void injectComments(CommentFragment instance, List<Comment> comments) {
    instance.comments = comments;
  }

  public static void injectPostObserver(CommentFragment instance, PostObserver postObserver) {
    instance.postObserver = postObserver;
  }

  /**
   * Like the other setters, a plain field write with no checks on the value.
   */
  public static void injectDialog(CommentFragment instance, BlockDialog dialog) {
    instance.dialog = dialog;
  }
}
