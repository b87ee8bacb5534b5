/*
 * Dagger factory for NetworkConnector. get() passes the stored module to the static proxy, which
 * calls provideNetworkConnector and throws NullPointerException with the given message if it
 * returns null.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.models.NetworkConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUtilModule_NetworkConnectorFactory
    implements Factory<NetworkConnector> {
  private final AppUtilModule module;

  public AppUtilModule_NetworkConnectorFactory(AppUtilModule module) {
    this.module = module;
  }

  public static AppUtilModule_NetworkConnectorFactory create(AppUtilModule module) {
    return new AppUtilModule_NetworkConnectorFactory(module);
  }

  public static NetworkConnector proxyNetworkConnector(AppUtilModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNetworkConnector(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NetworkConnector get() {
    // This class keeps no instance; each call constructs a new NetworkConnector through the
    // module.
    return proxyNetworkConnector(module);
  }
}
