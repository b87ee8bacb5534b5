/*
 * Registers an activity-scoped subcomponent for RTMPStreamBroadcasterActivity so a parent
 * component that installs this module can inject it.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.RTMPStreamBroadcasterActivity;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_RTMPStreamBroadcasterActivity.RTMPStreamBroadcasterActivitySubcomponent.class)
public abstract class ActivityBindingModule_RTMPStreamBroadcasterActivity {
  private ActivityBindingModule_RTMPStreamBroadcasterActivity() {}

  /**
   * No modules are listed, so the activity receives only the parent graph's bindings and itself.
   */
  @Subcomponent
  @ActivityScoped
  public interface RTMPStreamBroadcasterActivitySubcomponent extends AndroidInjector<RTMPStreamBroadcasterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RTMPStreamBroadcasterActivity> {}
  }
}
