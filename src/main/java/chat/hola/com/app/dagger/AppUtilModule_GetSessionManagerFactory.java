/*
 * Dagger factory for SessionManager. It stores the module and a Context provider. get() resolves
 * the Context and hands both to the static proxy, which calls provideSessionManager and throws
 * NullPointerException with the given message on a null result.
 */
package chat.hola.com.app.dagger;

import android.content.Context;

import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_GetSessionManagerFactory
    implements Factory<SessionManager> {
  private final AppUtilModule module;

  /**
   * Resolved only when get() runs, not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  public AppUtilModule_GetSessionManagerFactory(AppUtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppUtilModule_GetSessionManagerFactory create(AppUtilModule module,
      Provider<Context> contextProvider) {
    return new AppUtilModule_GetSessionManagerFactory(module, contextProvider);
  }

  public static SessionManager proxyGetSessionManager(AppUtilModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideSessionManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionManager get() {
    // No caching in this class: every call constructs a new SessionManager from the freshly
    // resolved Context.
    return proxyGetSessionManager(module, contextProvider.get());
  }
}
