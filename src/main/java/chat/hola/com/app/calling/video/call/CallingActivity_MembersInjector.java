/*
 * Fills CallingActivity's injected fields from one provider per field. injectMembers takes a value
 * from each provider at every call and writes it into the activity. The two fragment injectors are
 * passed to the DaggerAppCompatActivity base through that base's own injector. The CallingViewUtil
 * is assigned directly to callingViewUtil, which is why that field must stay visible within the
 * package.
 */
package chat.hola.com.app.calling.video.call;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.calling.myapplication.utility.CallingViewUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a CallingActivity that already exists. The two fragment injectors
 * belong to the DaggerAppCompatActivity base.
 */
public final class CallingActivity_MembersInjector implements MembersInjector<CallingActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<CallingViewUtil> callingViewUtilProvider;

    public CallingActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<CallingViewUtil> callingViewUtilProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.callingViewUtilProvider = callingViewUtilProvider;
    }

    /**
     * Static factory with the same three providers as the constructor, in the same order.
     */
    public static MembersInjector<CallingActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<CallingViewUtil> callingViewUtilProvider) {
        return new CallingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, callingViewUtilProvider);
    }

    /**
     * Sets only this class's field, so it can also be used without going through injectMembers.
     */
    public static void injectCallingViewUtil(CallingActivity instance, CallingViewUtil callingViewUtil) {
        instance.callingViewUtil = callingViewUtil;
    }

    @Override
    public void injectMembers(CallingActivity instance) {
        // The base class's fields are filled first, then this class's own field.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        injectCallingViewUtil(instance, callingViewUtilProvider.get());
    }
}
