/*
 * Fills the injectable fields of an AddAddressActivity for Dagger. The three providers are stored
 * at construction, and nothing is read from them until injectMembers runs. It then takes one value
 * from each provider, hands the two fragment injectors to the DaggerAppCompatActivity helpers and
 * assigns the view model factory directly to the activity.
 */
package chat.hola.com.app.ecom.addresslist.manageaddress;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public AddAddressActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
                                              Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
                                              Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    /**
     * Wraps the constructor without caching, so each call returns a separate injector that shares
     * the same providers.
     */
    public static MembersInjector<AddAddressActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        return new AddAddressActivity_MembersInjector(supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider, mViewModelFactoryProvider);
    }

    /**
     * Base-class fields are set before the activity's own factory field. Each call invokes get()
     * anew, so an unscoped provider yields fresh objects on every injection.
     */
    @Override
    public void injectMembers(AddAddressActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }

    /**
     * Static so the factory can be set without an injector instance; the direct assignment
     * requires mViewModelFactory to be visible within this package.
     */
    public static void injectMViewModelFactory(AddAddressActivity instance, ViewModelProvider.Factory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }
}
