/*
 * Exposes NetworkModule.provideAppRetrofit as a Factory of Retrofit. The factory and proxy are
 * named Retrofit, but they call provideAppRetrofit.
 */
package chat.hola.com.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public NetworkModule_RetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return proxyRetrofit(module);
  }

  public static NetworkModule_RetrofitFactory create(NetworkModule module) {
    return new NetworkModule_RetrofitFactory(module);
  }

  public static Retrofit proxyRetrofit(NetworkModule instance) {
    // Throws NullPointerException if provideAppRetrofit returns null.
    return Preconditions.checkNotNull(instance.provideAppRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
