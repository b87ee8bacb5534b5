/*
 * Fills the injectable fields of a ProductDetailsActivity from six Dagger providers. The
 * constructor or create stores the providers. Each injectMembers call then calls get() once on
 * every provider and writes the results into the activity. It sets the two fragment injectors
 * first, through DaggerAppCompatActivity_MembersInjector, then the view model factory, the two
 * bottom sheet fragments and the session manager. Each static inject method sets one field
 * directly, so other code can set a single field without building this injector. Nothing here
 * caches a value, so whether repeated injections share objects depends on how each provider is
 * scoped.
 */
package chat.hola.com.app.ecom.pdp;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import chat.hola.com.app.ecom.pdp.attributebottomsheet.AttributesBottomSheetFragment;
import chat.hola.com.app.ecom.pdp.sellerbottomsheet.SellerBottomSheetFragment;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsActivity_MembersInjector implements MembersInjector<ProductDetailsActivity> {
    /**
     * There are two fragment injector providers, one for the androidx Fragment type and one for
     * the platform android.app.Fragment type.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    private final Provider<AttributesBottomSheetFragment> mAttributesBottomSheetFragmentProvider;

    private final Provider<SellerBottomSheetFragment> mSellerBottomSheetFragmentProvider;

    private final Provider<SessionManager> managerProvider;

    public ProductDetailsActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
            Provider<AttributesBottomSheetFragment> mAttributesBottomSheetFragmentProvider,
            Provider<SellerBottomSheetFragment> mSellerBottomSheetFragmentProvider,
            Provider<SessionManager> managerProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.mAttributesBottomSheetFragmentProvider = mAttributesBottomSheetFragmentProvider;
        this.mSellerBottomSheetFragmentProvider = mSellerBottomSheetFragmentProvider;
        this.managerProvider = managerProvider;
    }

    /**
     * Same as the constructor, but the result is typed as MembersInjector rather than as this
     * class.
     */
    public static MembersInjector<ProductDetailsActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
            Provider<AttributesBottomSheetFragment> mAttributesBottomSheetFragmentProvider,
            Provider<SellerBottomSheetFragment> mSellerBottomSheetFragmentProvider,
            Provider<SessionManager> managerProvider) {
        return new ProductDetailsActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                mViewModelFactoryProvider,
                mAttributesBottomSheetFragmentProvider,
                mSellerBottomSheetFragmentProvider,
                managerProvider);
    }

    public static void injectMAttributesBottomSheetFragment(
            ProductDetailsActivity instance,
            AttributesBottomSheetFragment mAttributesBottomSheetFragment) {
        // Writes the activity's field directly, so that field has to be visible to this package
        // and not private.
        instance.mAttributesBottomSheetFragment = mAttributesBottomSheetFragment;
    }

    public static void injectMSellerBottomSheetFragment(
            ProductDetailsActivity instance,
            SellerBottomSheetFragment mSellerBottomSheetFragment) {
        instance.mSellerBottomSheetFragment = mSellerBottomSheetFragment;
    }

    public static void injectMViewModelFactory(
            ProductDetailsActivity instance, ViewModelProvider.Factory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }

    public static void injectManager(ProductDetailsActivity instance, SessionManager manager) {
        instance.manager = manager;
    }

    @Override
    public void injectMembers(ProductDetailsActivity instance) {
        // The base-class fields of the DaggerAppCompatActivity are set through that class's own
        // injector, before the activity's four own fields.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        // Each get() runs just before its own assignment. If a provider throws, the fields set so
        // far stay set and the remaining fields are left unassigned.
        injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
        injectMAttributesBottomSheetFragment(instance, mAttributesBottomSheetFragmentProvider.get());
        injectMSellerBottomSheetFragment(instance, mSellerBottomSheetFragmentProvider.get());
        injectManager(instance, managerProvider.get());
    }
}
