/*
 * Wraps NetworkModule.provideLanratoRetrofit as a Factory so the injector can obtain that Retrofit
 * on demand, with get() forwarding to the static proxy.
 */
package chat.hola.com.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit from provideLanratoRetrofit. Nothing is cached, so each get() calls the module
 * again.
 */
public final class NetworkModule_LanratoRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public NetworkModule_LanratoRetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return proxyLanratoRetrofit(module);
  }

  public static NetworkModule_LanratoRetrofitFactory create(NetworkModule module) {
    return new NetworkModule_LanratoRetrofitFactory(module);
  }

  public static Retrofit proxyLanratoRetrofit(NetworkModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a missing Retrofit fails here and not later at a call site.
    return Preconditions.checkNotNull(instance.provideLanratoRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
