/*
 * Fills the injectable fields of a HistoryProductDetailActivity from three Dagger providers. The
 * constructor or create stores the providers, and injectMembers later pulls one value from each.
 * It hands the two fragment injectors to the DaggerAppCompatActivity helper methods and writes the
 * view model factory field itself. Every call to injectMembers calls get on each provider again,
 * so whether the same instances come back depends on the providers.
 */
package chat.hola.com.app.historyproductdetail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HistoryProductDetailActivity_MembersInjector implements MembersInjector<HistoryProductDetailActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public HistoryProductDetailActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    /**
     * Only wraps the constructor, so callers can build the injector without using new.
     */
    public static MembersInjector<HistoryProductDetailActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        return new HistoryProductDetailActivity_MembersInjector(supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider, mViewModelFactoryProvider);
    }

    /**
     * Static so the factory can be set on an activity without an injector instance; the field is
     * assigned directly, so it must not be private.
     */
    public static void injectMViewModelFactory(HistoryProductDetailActivity instance,
                                               ViewModelProvider.Factory viewModelFactory) {
        instance.mViewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(HistoryProductDetailActivity instance) {
        // Sets the superclass fields first: support fragment injector, then framework fragment
        // injector, then this activity's own factory.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
                supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                frameworkFragmentInjectorProvider.get());
        injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }
}
