/*
 * Supplies HowdooService. get() fetches a Retrofit from retrofitProvider and routes it through the
 * static proxy into NetworkModule.provideHowdooService, which calls retrofit.create. A null result
 * throws a NullPointerException.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.Networking.HowdooService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_HowdooServiceFactory implements Factory<HowdooService> {
    private final NetworkModule module;
    /**
     * Carries no qualifier itself. The caller of create must wire in the "app" Retrofit for the
     * endpoints to resolve under "v1/".
     */
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_HowdooServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static NetworkModule_HowdooServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_HowdooServiceFactory(module, retrofitProvider);
    }

    /**
     * Callable without a factory instance. Each call invokes the module again with whatever
     * Retrofit it is given.
     */
    public static HowdooService proxyHowdooService(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideHowdooService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HowdooService get() {
        return proxyHowdooService(module, retrofitProvider.get());
    }
}
