/*
 * Dagger factory for the ConnectionObserver binding. get() passes the stored module to the static
 * proxy, which calls provideConnectionObserver and throws NullPointerException with the given
 * message if the result is null.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.models.ConnectionObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUtilModule_ConnectionObserverFactory
    implements Factory<ConnectionObserver> {
  private final AppUtilModule module;

  public AppUtilModule_ConnectionObserverFactory(AppUtilModule module) {
    this.module = module;
  }

  public static AppUtilModule_ConnectionObserverFactory create(AppUtilModule module) {
    return new AppUtilModule_ConnectionObserverFactory(module);
  }

  public static ConnectionObserver proxyConnectionObserver(AppUtilModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConnectionObserver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConnectionObserver get() {
    // Keeps no instance: each get() reaches provideConnectionObserver, which constructs a new
    // ConnectionObserver.
    return proxyConnectionObserver(module);
  }
}
