/*
 * Dagger factory for PostObserver. get() forwards the stored module to the static proxy, which
 * calls providePostObserver and rejects a null result with NullPointerException.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.models.PostObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUtilModule_PostObserverFactory
    implements Factory<PostObserver> {
  private final AppUtilModule module;

  public AppUtilModule_PostObserverFactory(AppUtilModule module) {
    this.module = module;
  }

  public static AppUtilModule_PostObserverFactory create(AppUtilModule module) {
    return new AppUtilModule_PostObserverFactory(module);
  }

  public static PostObserver proxyPostObserver(AppUtilModule instance) {
    return Preconditions.checkNotNull(
        instance.providePostObserver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PostObserver get() {
    // No stored result: every get() yields a new PostObserver from the module.
    return proxyPostObserver(module);
  }
}
