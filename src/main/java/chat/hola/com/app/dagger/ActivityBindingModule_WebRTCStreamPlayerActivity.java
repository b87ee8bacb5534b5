/*
 * Declares an activity-scoped subcomponent that injects WebRTCStreamPlayerActivity from
 * WebRTCStreamPlayerUtilModule and inherited bindings.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer.WebRTCStreamPlayerActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer.WebRTCStreamPlayerUtilModule;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_WebRTCStreamPlayerActivity.WebRTCStreamPlayerActivitySubcomponent.class)
public abstract class ActivityBindingModule_WebRTCStreamPlayerActivity {
  private ActivityBindingModule_WebRTCStreamPlayerActivity() {}

  /**
   * Scoped bindings from the module live as long as this subcomponent; the parent's bindings are
   * reachable here but not the other way round.
   */
  @Subcomponent(modules = WebRTCStreamPlayerUtilModule.class)
  @ActivityScoped
  public interface WebRTCStreamPlayerActivitySubcomponent extends AndroidInjector<WebRTCStreamPlayerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebRTCStreamPlayerActivity> {}
  }
}
