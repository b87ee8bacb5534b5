/*
 * Registers an activity-scoped subcomponent for SendStarPacketActivity that draws only on the
 * parent graph and the seeded activity.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.send_star_packet.SendStarPacketActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_SendStarPacketActivity.SendStarPacketActivitySubcomponent.class)
public abstract class ActivityBindingModule_SendStarPacketActivity {
  /**
   * Private and empty: only the annotation is read.
   */
  private ActivityBindingModule_SendStarPacketActivity() {}

  @Subcomponent
  @ActivityScoped
  public interface SendStarPacketActivitySubcomponent extends AndroidInjector<SendStarPacketActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SendStarPacketActivity> {}
  }
}
