/*
 * Injects an EditNameActivity with the support and framework fragment injectors required by its
 * Dagger base activity, plus a HowdooService. The three providers are stored at construction and
 * read again on each injectMembers call, so a fresh get() supplies every injection. create() is a
 * static factory equivalent to the constructor. injectService() sets only the service field,
 * leaving the base-class injectors untouched.
 */
package chat.hola.com.app.profileScreen.editProfile;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Networking.HowdooService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EditNameActivity_MembersInjector implements MembersInjector<EditNameActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<HowdooService> serviceProvider;

    public EditNameActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<HowdooService> serviceProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<EditNameActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<HowdooService> serviceProvider) {
        return new EditNameActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, serviceProvider);
    }

    @Override
    public void injectMembers(EditNameActivity instance) {
        // The base class's injector fills its fields before this class sets the activity's own
        // service field.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        // Whether the service is shared across screens depends on the provider's scope, not on
        // this class.
        injectService(instance, serviceProvider.get());
    }

    /**
     * Direct field assignment requires EditNameActivity.service to be non-private and reachable
     * from this package.
     */
    public static void injectService(EditNameActivity instance, HowdooService service) {
        instance.service = service;
    }
}
