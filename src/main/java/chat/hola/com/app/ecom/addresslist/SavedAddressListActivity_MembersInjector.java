/*
 * Fills the injectable fields of a SavedAddressListActivity. The two fragment dispatching
 * injectors go through the DaggerAppCompatActivity injector helpers, and the view-model factory is
 * written straight into the activity's mViewModelFactory field. Each Provider is kept from
 * construction and is queried only when injectMembers runs, so each injection takes whatever get()
 * returns at that moment.
 */
package chat.hola.com.app.ecom.addresslist;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SavedAddressListActivity_MembersInjector implements MembersInjector<SavedAddressListActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public SavedAddressListActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same three providers in the same order.
     */
    public static MembersInjector<SavedAddressListActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        return new SavedAddressListActivity_MembersInjector(supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider, mViewModelFactoryProvider);
    }

    /**
     * Static so the field write can be done without an injector instance. It needs
     * mViewModelFactory to be reachable from this package and does not check the value for null.
     */
    public static void injectMViewModelFactory(SavedAddressListActivity instance,
            ViewModelProvider.Factory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }

    /**
     * A provider that throws on get() stops injection partway, leaving later fields unset.
     */
    @Override
    public void injectMembers(SavedAddressListActivity instance) {
        // Fields declared in the superclass are set before the activity's own field.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
                supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                frameworkFragmentInjectorProvider.get());
        injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }
}
