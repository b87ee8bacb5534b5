/*
 * Exposes the module's Otto Bus to the graph. get() fetches a Context from contextProvider and
 * routes it through the static proxy into AppUtilModule.provideBus, and a null result becomes a
 * NullPointerException instead of an injected value.
 */
package chat.hola.com.app.dagger;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_ProvideBusFactory implements Factory<Bus> {
    private final AppUtilModule module;
    private final Provider<Context> contextProvider;

    public AppUtilModule_ProvideBusFactory(AppUtilModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AppUtilModule_ProvideBusFactory create(AppUtilModule module, Provider<Context> contextProvider) {
        return new AppUtilModule_ProvideBusFactory(module, contextProvider);
    }

    /**
     * Callable without a factory instance. This factory holds no Bus of its own, so whether
     * callers share one Bus is decided by provideBus and any scoping around this factory.
     */
    public static Bus proxyProvideBus(AppUtilModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideBus(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Bus get() {
        return proxyProvideBus(module, contextProvider.get());
    }
}
