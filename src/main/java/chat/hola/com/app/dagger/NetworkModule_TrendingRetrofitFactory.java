/*
 * Supplies the Retrofit from NetworkModule.provideTrendingRetrofit to the injector. get() forwards
 * to the static proxy, which null-checks the module's result.
 */
package chat.hola.com.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_TrendingRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public NetworkModule_TrendingRetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Each call runs the module method again, so whether one Retrofit is reused depends on
    // provideTrendingRetrofit itself.
    return proxyTrendingRetrofit(module);
  }

  public static NetworkModule_TrendingRetrofitFactory create(NetworkModule module) {
    return new NetworkModule_TrendingRetrofitFactory(module);
  }

  public static Retrofit proxyTrendingRetrofit(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideTrendingRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
