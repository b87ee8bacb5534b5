/*
 * Supplies LiveStreamService. get() draws a Retrofit from retrofitProvider and hands it to the
 * static proxy, which calls NetworkModule.provideLiveStreamService and throws a
 * NullPointerException if that returns null.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.Networking.LiveStreamService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_LiveStreamServiceFactory implements Factory<LiveStreamService> {
    private final NetworkModule module;
    /**
     * The provider type carries no qualifier. The module method is written against the
     * "liveStream" Retrofit, so the caller of create decides which client actually arrives.
     */
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_LiveStreamServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static NetworkModule_LiveStreamServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_LiveStreamServiceFactory(module, retrofitProvider);
    }

    /**
     * Usable without a factory object. The module is asked again on each call, with no result
     * stored here.
     */
    public static LiveStreamService proxyLiveStreamService(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideLiveStreamService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LiveStreamService get() {
        return proxyLiveStreamService(module, retrofitProvider.get());
    }
}
