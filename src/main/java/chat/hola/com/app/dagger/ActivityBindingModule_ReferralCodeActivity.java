/*
 * Registers an activity-scoped subcomponent for ReferralCodeActivity; with no modules of its own,
 * it injects only from the parent graph and the seeded activity.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.referral_code.ReferralCodeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_ReferralCodeActivity.ReferralCodeActivitySubcomponent.class)
public abstract class ActivityBindingModule_ReferralCodeActivity {
  /**
   * Only the annotation matters; the class is never instantiated.
   */
  private ActivityBindingModule_ReferralCodeActivity() {}

  @Subcomponent
  @ActivityScoped
  public interface ReferralCodeActivitySubcomponent extends AndroidInjector<ReferralCodeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReferralCodeActivity> {}
  }
}
