package chat.hola.com.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit from provideLanratoRetrofit. Nothing is cached, so each get() calls the module
 * again.
 */
public final class NetworkModule_Retrofit2Factory implements Factory<Retrofit> {
  private final NetworkModule module;

  public NetworkModule_Retrofit2Factory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return proxyRetrofit2(module);
  }

  public static NetworkModule_Retrofit2Factory create(NetworkModule module) {
    return new NetworkModule_Retrofit2Factory(module);
  }

  public static Retrofit proxyRetrofit2(NetworkModule instance) {
    // A null from the module fails here with NullPointerException instead of reaching an injection
    // site.
    return Preconditions.checkNotNull(instance.provideLanratoRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
