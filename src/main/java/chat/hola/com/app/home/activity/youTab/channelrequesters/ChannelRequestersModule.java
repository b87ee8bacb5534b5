package chat.hola.com.app.home.activity.youTab.channelrequesters;

import android.app.Activity;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * The channel requests screen as the activity its adapter draws in.
 */
@Module
public interface ChannelRequestersModule {
  @ActivityScoped
  @Binds
  Activity activity(ChannelRequestersActivity activity);
}
