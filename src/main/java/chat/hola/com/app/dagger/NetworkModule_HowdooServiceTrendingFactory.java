/*
 * Supplies HowdooServiceTrending. get() takes a Retrofit from retrofitProvider and passes it to
 * the static proxy, which calls NetworkModule.provideHowdooServiceTrending to run retrofit.create
 * and throws on a null result.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.Networking.HowdooServiceTrending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_HowdooServiceTrendingFactory implements Factory<HowdooServiceTrending> {
    private final NetworkModule module;
    /**
     * Unqualified here. The module method expects the "trending" Retrofit, the one built with
     * "v2/", and a "v1/" client passed in would shift every path.
     */
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_HowdooServiceTrendingFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static NetworkModule_HowdooServiceTrendingFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_HowdooServiceTrendingFactory(module, retrofitProvider);
    }

    /**
     * Static so a component can call the module directly. This factory caches nothing and forwards
     * each request.
     */
    public static HowdooServiceTrending proxyHowdooServiceTrending(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideHowdooServiceTrending(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HowdooServiceTrending get() {
        return proxyHowdooServiceTrending(module, retrofitProvider.get());
    }
}
