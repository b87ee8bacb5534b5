/*
 * Dagger factory for NetworkStateHolder. get() passes the stored module to proxyGetNetWorHolder,
 * which calls provideNetworkStateHolder and throws NullPointerException with the given message on
 * a null result.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.Networking.connection.NetworkStateHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUtilModule_GetNetWorHolderFactory
    implements Factory<NetworkStateHolder> {
  private final AppUtilModule module;

  public AppUtilModule_GetNetWorHolderFactory(AppUtilModule module) {
    this.module = module;
  }

  public static AppUtilModule_GetNetWorHolderFactory create(AppUtilModule module) {
    return new AppUtilModule_GetNetWorHolderFactory(module);
  }

  public static NetworkStateHolder proxyGetNetWorHolder(AppUtilModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNetworkStateHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NetworkStateHolder get() {
    // Holds no instance: every get() produces a new NetworkStateHolder from the module.
    return proxyGetNetWorHolder(module);
  }
}
