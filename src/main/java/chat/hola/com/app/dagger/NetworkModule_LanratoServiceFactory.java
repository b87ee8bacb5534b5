/*
 * Turns a Retrofit into a LanratoService through the module's provideLanratoService; the Retrofit
 * is resolved per call, so whether services share it depends on how that provider is bound.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.Networking.LanratoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the LanratoService from the "lanrato" Retrofit on every get().
 */
public final class NetworkModule_LanratoServiceFactory implements Factory<LanratoService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_LanratoServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LanratoService get() {
    // Retrofit resolution happens first; an exception there means provideLanratoService never
    // runs.
    return proxyLanratoService(module, retrofitProvider.get());
  }

  public static NetworkModule_LanratoServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_LanratoServiceFactory(module, retrofitProvider);
  }

  /**
   * A null service from the module throws NullPointerException with the message given in the next
   * line.
   */
  public static LanratoService proxyLanratoService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLanratoService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
