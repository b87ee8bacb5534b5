/*
 * Fills the two fragment-injector fields that CoinActivity inherits from DaggerAppCompatActivity,
 * so fragments hosted by the activity can be injected. The dependency graph builds it through
 * create with two providers. injectMembers then pulls one injector from each provider and hands it
 * to the DaggerAppCompatActivity_MembersInjector setters.
 */
package chat.hola.com.app.coin.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CoinActivity_MembersInjector implements MembersInjector<CoinActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    public CoinActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    }

    /**
     * Static factory that matches the constructor, for callers that want a MembersInjector
     * reference.
     */
    public static MembersInjector<CoinActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider) {
        return new CoinActivity_MembersInjector(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(CoinActivity instance) {
        // Each provider is read at injection time, so the instance gets whatever the provider
        // yields then. Support-library and framework fragments get separate injectors.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
                supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                frameworkFragmentInjectorProvider.get());
    }
}
