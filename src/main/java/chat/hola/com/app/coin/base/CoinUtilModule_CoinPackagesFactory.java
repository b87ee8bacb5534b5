/*
 * Supplies the coin package list by calling CoinUtilModule.createCoinPackageList through a static
 * proxy that checks the result is not null. get keeps no cache, so each call asks the module
 * again.
 */
package chat.hola.com.app.coin.base;

import chat.hola.com.app.coin.model.CoinPackage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class CoinUtilModule_CoinPackagesFactory
        implements Factory<ArrayList<CoinPackage>> {

    private final CoinUtilModule module;

    public CoinUtilModule_CoinPackagesFactory(CoinUtilModule module) {
        this.module = module;
    }

    public static CoinUtilModule_CoinPackagesFactory create(CoinUtilModule module) {
        return new CoinUtilModule_CoinPackagesFactory(module);
    }

    public static ArrayList<CoinPackage> proxyCoinPackages(CoinUtilModule instance) {
        // A null return throws NullPointerException with the given message instead of reaching
        // injection targets.
        return Preconditions.checkNotNull(
                instance.createCoinPackageList(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArrayList<CoinPackage> get() {
        return proxyCoinPackages(module);
    }
}
