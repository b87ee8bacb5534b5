/*
 * Builds a CoinPackageAdapter on demand by asking its providers for a Context and the package
 * list, then delegating to CoinUtilModule.createCoinPackageAdapter. create and the constructor
 * only store the module and providers, and no work happens until get. The static proxy method lets
 * callers invoke the module directly with values they already hold.
 */
package chat.hola.com.app.coin.base;

import android.content.Context;

import chat.hola.com.app.coin.adapter.CoinPackageAdapter;
import chat.hola.com.app.coin.model.CoinPackage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class CoinUtilModule_CoinPackageAdapterFactory
        implements Factory<CoinPackageAdapter> {

    private final CoinUtilModule module;

    private final Provider<Context> contextProvider;

    private final Provider<ArrayList<CoinPackage>> packageListProvider;

    public CoinUtilModule_CoinPackageAdapterFactory(
            CoinUtilModule module,
            Provider<Context> contextProvider,
            Provider<ArrayList<CoinPackage>> packageListProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.packageListProvider = packageListProvider;
    }

    public static CoinUtilModule_CoinPackageAdapterFactory create(
            CoinUtilModule module,
            Provider<Context> contextProvider,
            Provider<ArrayList<CoinPackage>> packageListProvider) {
        return new CoinUtilModule_CoinPackageAdapterFactory(
                module, contextProvider, packageListProvider);
    }

    public static CoinPackageAdapter proxyCoinPackageAdapter(
            CoinUtilModule instance, Context context, ArrayList<CoinPackage> packageList) {
        // Rejects a null adapter with a NullPointerException carrying this message, since the
        // binding is not marked @Nullable.
        return Preconditions.checkNotNull(
                instance.createCoinPackageAdapter(context, packageList),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CoinPackageAdapter get() {
        // This factory caches nothing: each get reads both providers and calls the module again.
        return proxyCoinPackageAdapter(module, contextProvider.get(), packageListProvider.get());
    }
}
