/*
 * Registers an activity-scoped subcomponent that injects RTMPStreamPlayerActivity once a parent
 * component installs this module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer.RTMPStreamPlayerActivity;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_RTMPStreamPlayerActivity.RTMPStreamPlayerActivitySubcomponent.class)
public abstract class ActivityBindingModule_RTMPStreamPlayerActivity {
  private ActivityBindingModule_RTMPStreamPlayerActivity() {}

  @Subcomponent
  @ActivityScoped
  public interface RTMPStreamPlayerActivitySubcomponent extends AndroidInjector<RTMPStreamPlayerActivity> {
    /**
     * The builder takes the activity instance first, and that seeded instance is the one whose
     * members get injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RTMPStreamPlayerActivity> {}
  }
}
