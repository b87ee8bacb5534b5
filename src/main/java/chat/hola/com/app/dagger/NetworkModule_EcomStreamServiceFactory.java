/*
 * Supplies EcomPythonService. get() pulls a Retrofit from retrofitProvider and passes it to the
 * static proxy. The proxy calls NetworkModule.provideEcomPythonService, which runs
 * retrofit.create, and null-checks the result.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.Networking.EcomPythonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_EcomStreamServiceFactory implements Factory<EcomPythonService> {
    private final NetworkModule module;
    /**
     * An unqualified Provider; which Retrofit it yields is fixed by whoever calls create. The
     * module method declares it expects the "ecomm" one.
     */
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_EcomStreamServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static NetworkModule_EcomStreamServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_EcomStreamServiceFactory(module, retrofitProvider);
    }

    /**
     * A wrong Retrofit here would not fail. It would silently point EcomPythonService at a
     * different base URL.
     */
    public static EcomPythonService proxyEcomStreamService(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideEcomPythonService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EcomPythonService get() {
        return proxyEcomStreamService(module, retrofitProvider.get());
    }
}
