/*
 * Supplies activity-scoped helpers for the coin screen: one package list, a Loader and a
 * CoinPackageAdapter. The adapter is built over the same list instance that any other injection of
 * ArrayList<CoinPackage> in that scope receives.
 */
package chat.hola.com.app.coin.base;

import android.content.Context;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.coin.adapter.CoinPackageAdapter;
import chat.hola.com.app.coin.model.CoinPackage;
import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class CoinUtilModule {

    @ActivityScoped
    @Provides
    ArrayList<CoinPackage> createCoinPackageList() {
        // Starts empty, and the scope keeps it to one list per activity component.
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    Loader createLoader(Context context) {
        return new Loader(context);
    }

    @ActivityScoped
    @Provides
    CoinPackageAdapter createCoinPackageAdapter(Context context,
                                                ArrayList<CoinPackage> packageList) {
        return new CoinPackageAdapter(context, packageList);
    }
}
