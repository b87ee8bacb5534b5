/*
 * Builds a fully wired CommentFragment for dependency injection. It holds one Provider per
 * dependency, and each get() call creates a fresh fragment with the no-argument constructor, then
 * asks every provider for a value and writes it into the fragment. The base DaggerFragment's child
 * injector is set first, then the seven comment-screen fields. The fields are written through the
 * same static setters that CommentFragment_MembersInjector uses, so both creation paths fill the
 * fragment identically.
 */
package chat.hola.com.app.home.comment;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.comment.model.Comment;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PostObserver;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CommentFragment_Factory implements Factory<CommentFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that the DaggerFragment base class keeps for injecting
   * the fragment's own child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommentFragmentPresenter> commentPresenterProvider;

  private final Provider<CommentFragmentAdapter> adapterProvider;

  /**
   * Supplies the list stored in the fragment's comments field; whether each call yields a new list
   * or a shared one depends on the binding's scope, not on this class.
   */
  private final Provider<List<Comment>> commentsProvider;

  private final Provider<PostObserver> postObserverProvider;

  private final Provider<BlockDialog> dialogProvider;

  /**
   * Only stores the providers; none is called until get(), so constructing the factory creates no
   * dependency.
   */
  public CommentFragment_Factory(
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

  @Override
  public CommentFragment get() {
    // The fragment is built empty and filled afterwards, so its injected fields still hold default
    // values while its constructor runs.
    CommentFragment instance = newCommentFragment();
    // The superclass field goes through DaggerFragment's own setter, because it belongs to the
    // base class rather than to CommentFragment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    CommentFragment_MembersInjector.injectTypefaceManager(instance, typefaceManagerProvider.get());
    CommentFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    CommentFragment_MembersInjector.injectCommentPresenter(instance, commentPresenterProvider.get());
    CommentFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    CommentFragment_MembersInjector.injectComments(instance, commentsProvider.get());
    CommentFragment_MembersInjector.injectPostObserver(instance, postObserverProvider.get());
    CommentFragment_MembersInjector.injectDialog(instance, dialogProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it wraps the eight providers without
   * resolving any of them.
   */
  public static CommentFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommentFragmentPresenter> commentPresenterProvider,
      Provider<CommentFragmentAdapter> adapterProvider,
      Provider<List<Comment>> commentsProvider,
      Provider<PostObserver> postObserverProvider,
      Provider<BlockDialog> dialogProvider) {
    return new CommentFragment_Factory(childFragmentInjectorProvider, typefaceManagerProvider, sessionManagerProvider, commentPresenterProvider, adapterProvider, commentsProvider, postObserverProvider, dialogProvider);
  }

  /**
   * Plain construction with no injection; a caller using this directly must fill the fields
   * itself, for example through CommentFragment_MembersInjector.
   */
  public static CommentFragment newCommentFragment() {
    return new CommentFragment();
  }
}
