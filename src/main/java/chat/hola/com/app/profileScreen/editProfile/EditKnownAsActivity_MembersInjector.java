/*
 * Injects an EditKnownAsActivity with the two fragment injectors that its Dagger support base
 * activity needs, plus a HowdooService. The constructor only stores the three providers. Each call
 * to injectMembers queries every provider again, so whether instances are shared depends on how
 * the providers are scoped. create() is a static factory with the same arguments. injectService()
 * can set the service alone, for example from a test.
 */
package chat.hola.com.app.profileScreen.editProfile;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Networking.HowdooService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EditKnownAsActivity_MembersInjector implements MembersInjector<EditKnownAsActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<HowdooService> serviceProvider;

    public EditKnownAsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<HowdooService> serviceProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<EditKnownAsActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<HowdooService> serviceProvider) {
        return new EditKnownAsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, serviceProvider);
    }

    @Override
    public void injectMembers(EditKnownAsActivity instance) {
        // The two base-class injectors are set first through the base class's own injector, and
        // the activity's service field is set after them.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        // A new get() runs on every injection; with an unscoped binding, each activity receives
        // its own service instance.
        injectService(instance, serviceProvider.get());
    }

    /**
     * Assigns the field directly, so EditKnownAsActivity.service must remain visible within this
     * package.
     */
    public static void injectService(EditKnownAsActivity instance, HowdooService service) {
        instance.service = service;
    }
}
