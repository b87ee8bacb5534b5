/*
 * Fills the injectable fields of a HelpActivity: first the support and framework fragment
 * injectors that DaggerAppCompatActivity declares, then the activity's own mViewModelFactory. It
 * has the same shape as EcomCartActivity_MembersInjector, and only the third dependency differs:
 * here it is a ViewModelProvider.Factory rather than a fragment. Each injectMembers call reads
 * every provider once and assigns the results directly, with no checks.
 */
package chat.hola.com.app.ecom.help;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public HelpActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    /**
     * Only stores the providers; nothing is requested from them until injectMembers runs.
     */
    public static MembersInjector<HelpActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        return new HelpActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mViewModelFactoryProvider);
    }

    /**
     * Direct assignment means HelpActivity.mViewModelFactory must stay visible to this package for
     * this line to compile.
     */
    public static void injectMViewModelFactory(HelpActivity instance,
                                               ViewModelProvider.Factory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }

    @Override
    public void injectMembers(HelpActivity instance) {
        // Superclass fields are injected before the subclass field, so the view-model factory is
        // always the last value set.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }
}
