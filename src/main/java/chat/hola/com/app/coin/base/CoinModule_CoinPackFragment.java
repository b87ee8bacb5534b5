/*
 * Spells out the subcomponent behind CoinModule's contribution: a fragment-scoped
 * CoinPackFragmentSubcomponent using CoinPackModule. It is registered on this module so that a
 * component including it can create one per CoinPackFragment.
 */
package chat.hola.com.app.coin.base;

import chat.hola.com.app.coin.pack.CoinPackFragment;
import chat.hola.com.app.coin.pack.CoinPackModule;
import chat.hola.com.app.dagger.FragmentScoped;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = CoinModule_CoinPackFragment.CoinPackFragmentSubcomponent.class)
public abstract class CoinModule_CoinPackFragment {

    /**
     * Private constructor, because the class only carries annotations and is never instantiated.
     */
    private CoinModule_CoinPackFragment() {
    }

    @Subcomponent(modules = CoinPackModule.class)
    @FragmentScoped
    public interface CoinPackFragmentSubcomponent extends AndroidInjector<CoinPackFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CoinPackFragment> {

        }
    }
}
