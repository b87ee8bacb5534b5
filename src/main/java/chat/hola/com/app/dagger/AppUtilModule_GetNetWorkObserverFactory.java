/*
 * Dagger factory for NetworkObserver. get() hands the stored module to proxyGetNetWorkObserver,
 * which calls provideNetworkObserver and rejects a null result with NullPointerException and the
 * given message.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.Networking.observer.NetworkObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUtilModule_GetNetWorkObserverFactory
    implements Factory<NetworkObserver> {
  private final AppUtilModule module;

  public AppUtilModule_GetNetWorkObserverFactory(AppUtilModule module) {
    this.module = module;
  }

  public static AppUtilModule_GetNetWorkObserverFactory create(AppUtilModule module) {
    return new AppUtilModule_GetNetWorkObserverFactory(module);
  }

  public static NetworkObserver proxyGetNetWorkObserver(AppUtilModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNetworkObserver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NetworkObserver get() {
    // Nothing is cached here; each call creates a new NetworkObserver through the module.
    return proxyGetNetWorkObserver(module);
  }
}
