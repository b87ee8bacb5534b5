/*
 * Produces a Loader by reading a Context from its provider and passing it to
 * CoinUtilModule.createLoader. The static proxyLoader makes the same call with a Context the
 * caller supplies. It fails fast with a NullPointerException if the module returns null.
 */
package chat.hola.com.app.coin.base;

import android.content.Context;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoinUtilModule_LoaderFactory implements Factory<Loader> {

    private final CoinUtilModule module;

    private final Provider<Context> contextProvider;

    public CoinUtilModule_LoaderFactory(
            CoinUtilModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static CoinUtilModule_LoaderFactory create(
            CoinUtilModule module, Provider<Context> contextProvider) {
        return new CoinUtilModule_LoaderFactory(module, contextProvider);
    }

    public static Loader proxyLoader(CoinUtilModule instance, Context context) {
        return Preconditions.checkNotNull(
                instance.createLoader(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Loader get() {
        // The Context is fetched on each get, and each get calls the module again, since nothing
        // is cached here.
        return proxyLoader(module, contextProvider.get());
    }
}
