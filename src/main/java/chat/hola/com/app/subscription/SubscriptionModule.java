/*
 * Declares, for dependency injection, one fragment-scoped injector for the Active tab fragment and
 * one for the Cancelled tab fragment. Only the Cancelled one also gets the bindings from
 * CancelledModule.
 */
package chat.hola.com.app.subscription;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.subscription.active.ActiveFragment;
import chat.hola.com.app.subscription.cancelled.CancelledFragment;
import chat.hola.com.app.subscription.cancelled.CancelledModule;

import dagger.android.ContributesAndroidInjector;

/** SubscriptionActivity's two tab fragments' injectors. */
@dagger.Module
public interface SubscriptionModule {

    @FragmentScoped
    @ContributesAndroidInjector
    ActiveFragment activeFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = CancelledModule.class)
    CancelledFragment cancelledFragment();
}
