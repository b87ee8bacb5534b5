/*
 * Declares a Dagger module whose one job is to register ChannelRequestersActivity's subcomponent
 * with the installing component. That component can then build a child graph for each activity it
 * injects.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.home.activity.youTab.channelrequesters.ChannelRequestersActivity;
import chat.hola.com.app.home.activity.youTab.channelrequesters.ChannelRequestersModule;
import chat.hola.com.app.home.activity.youTab.channelrequesters.ChannelRequestersUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The ChannelRequestersActivity screen's subcomponent: what ActivityBindingModule's injector map builds for it.
 */
@dagger.Module(subcomponents = ActivityBindingModule_ChannelRequestersActivity.ChannelRequestersActivitySubcomponent.class)
public abstract class ActivityBindingModule_ChannelRequestersActivity {
  private ActivityBindingModule_ChannelRequestersActivity() {}

  /**
   * Two modules feed this graph, so a type bound in both would be a duplicate binding and would
   * stop the Dagger build.
   */
  @Subcomponent(modules = {ChannelRequestersModule.class, ChannelRequestersUtilModule.class})
  @ActivityScoped
  public interface ChannelRequestersActivitySubcomponent extends AndroidInjector<ChannelRequestersActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChannelRequestersActivity> {}
  }
}
