/*
 * Declares that CoinPackFragment gets its own fragment-scoped injector, built with the bindings
 * from CoinPackModule, inside whichever component installs this module.
 */
package chat.hola.com.app.coin.base;

import chat.hola.com.app.coin.pack.CoinPackFragment;
import chat.hola.com.app.coin.pack.CoinPackModule;
import chat.hola.com.app.dagger.FragmentScoped;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public interface CoinModule {

    @FragmentScoped
    @ContributesAndroidInjector(modules = CoinPackModule.class)
    CoinPackFragment coinPackFragment();
}
