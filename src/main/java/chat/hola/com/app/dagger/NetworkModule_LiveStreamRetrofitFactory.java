/*
 * Supplies the Retrofit built by NetworkModule.provideLiveStreamRetrofit to the injector. get()
 * forwards to the static proxy, which keeps no instance and calls the module on every request.
 */
package chat.hola.com.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_LiveStreamRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public NetworkModule_LiveStreamRetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return proxyLiveStreamRetrofit(module);
  }

  public static NetworkModule_LiveStreamRetrofitFactory create(NetworkModule module) {
    return new NetworkModule_LiveStreamRetrofitFactory(module);
  }

  public static Retrofit proxyLiveStreamRetrofit(NetworkModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideLiveStreamRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
