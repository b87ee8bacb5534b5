package chat.hola.com.app.friends;

import android.app.Activity;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * The friends screen as the activity its adapter draws in.
 */
@Module
public interface FriendsModule {
  @ActivityScoped
  @Binds
  Activity activity(FriendsActivity activity);
}
