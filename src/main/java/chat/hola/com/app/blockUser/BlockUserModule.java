package chat.hola.com.app.blockUser;

import android.app.Activity;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * The blocked-users screen as the activity its adapter draws in.
 */
@Module
public interface BlockUserModule {
  @ActivityScoped
  @Binds
  Activity activity(BlockUserActivity activity);
}
