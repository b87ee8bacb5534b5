/*
 * Declares an activity-scoped subcomponent that injects WebRTCStreamBroadcasterActivity from
 * WebRTCStreamBroadCastUtilModule plus the parent graph; a component that installs this module can
 * create it.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.WebRTCStreamBroadcasterActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.WebRTCStreamBroadCastUtilModule;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_WebRTCStreamBroadcasterActivity.WebRTCStreamBroadcasterActivitySubcomponent.class)
public abstract class ActivityBindingModule_WebRTCStreamBroadcasterActivity {
  private ActivityBindingModule_WebRTCStreamBroadcasterActivity() {}

  @Subcomponent(modules = WebRTCStreamBroadCastUtilModule.class)
  @ActivityScoped
  public interface WebRTCStreamBroadcasterActivitySubcomponent extends AndroidInjector<WebRTCStreamBroadcasterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebRTCStreamBroadcasterActivity> {}
  }
}
