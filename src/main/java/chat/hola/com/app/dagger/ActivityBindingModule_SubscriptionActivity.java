/*
 * Defines a Dagger subcomponent that injects SubscriptionActivity with SubscriptionModule plus
 * whatever the parent component installing this module binds.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.subscription.SubscriptionActivity;
import chat.hola.com.app.subscription.SubscriptionModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_SubscriptionActivity.SubscriptionActivitySubcomponent.class)
public abstract class ActivityBindingModule_SubscriptionActivity {
  private ActivityBindingModule_SubscriptionActivity() {}

  @Subcomponent(modules = SubscriptionModule.class)
  @ActivityScoped
  public interface SubscriptionActivitySubcomponent extends AndroidInjector<SubscriptionActivity> {
    /**
     * create seeds the activity instance and builds a fresh graph for that one injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubscriptionActivity> {}
  }
}
