/*
 * Fills a CoinPackFragment's injected fields in one pass: the child-fragment injector from
 * DaggerFragment, the font from BaseFragment, and the fragment's own presenter, adapter and font
 * fields. injectMembers draws each value from its provider and hands it to the matching static
 * setter, so those setters can also be called alone with ready-made values. One TypefaceManager
 * provider feeds both the inherited font and mFont.
 */
package chat.hola.com.app.coin.pack;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.base.BaseFragment_MembersInjector;
import chat.hola.com.app.coin.adapter.CoinPackageAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CoinPackFragment_MembersInjector implements
        MembersInjector<CoinPackFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<TypefaceManager> fontAndMFontProvider;

    private final Provider<CoinPackPresenter> mPresenterProvider;

    private final Provider<CoinPackageAdapter> mAdapterProvider;

    public CoinPackFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<TypefaceManager> fontAndMFontProvider,
            Provider<CoinPackPresenter> mPresenterProvider,
            Provider<CoinPackageAdapter> mAdapterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.fontAndMFontProvider = fontAndMFontProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<CoinPackFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<TypefaceManager> fontAndMFontProvider,
            Provider<CoinPackPresenter> mPresenterProvider,
            Provider<CoinPackageAdapter> mAdapterProvider) {
        return new CoinPackFragment_MembersInjector(
                childFragmentInjectorProvider, fontAndMFontProvider, mPresenterProvider, mAdapterProvider
        );
    }

    @Override
    public void injectMembers(CoinPackFragment instance) {
        // Superclass members are set first, DaggerFragment's and then BaseFragment's, before the
        // fragment's own fields.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        BaseFragment_MembersInjector.injectFont(instance, fontAndMFontProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        // The shared provider is queried a second time here, so mFont and the inherited font are
        // the same object only if that provider returns the same instance on every get.
        injectMFont(instance, fontAndMFontProvider.get());
    }

    /**
     * The setters write the fragment's fields directly, which works because those fields are not
     * private and this class sits in CoinPackFragment's package.
     */
    public static void injectMFont(CoinPackFragment instance, TypefaceManager injectedMFont) {
        instance.mFont = injectedMFont;
    }

    public static void injectMPresenter(CoinPackFragment instance, CoinPackPresenter injectedMPresenter) {
        instance.mPresenter = injectedMPresenter;
    }

    public static void injectMAdapter(CoinPackFragment instance, CoinPackageAdapter injectedMAdapter) {
        instance.mAdapter = injectedMAdapter;
    }
}
