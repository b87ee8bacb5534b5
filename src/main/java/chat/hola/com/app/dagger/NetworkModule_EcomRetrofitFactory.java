/*
 * Produces the "ecomm" Retrofit through the static proxy. The proxy is named proxyEcomRetrofit but
 * calls NetworkModule.provideEcommRetrofit, and it throws a NullPointerException on a null result.
 */
package chat.hola.com.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_EcomRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    public NetworkModule_EcomRetrofitFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_EcomRetrofitFactory create(NetworkModule module) {
        return new NetworkModule_EcomRetrofitFactory(module);
    }

    /**
     * Static so a component can call it directly. This factory stores nothing itself, so any
     * single-instance behaviour comes from how the component wraps it.
     */
    public static Retrofit proxyEcomRetrofit(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.provideEcommRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        return proxyEcomRetrofit(module);
    }
}
