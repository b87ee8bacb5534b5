package chat.hola.com.app.search_user;

import android.app.Activity;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * The user search as the activity its adapter draws in.
 */
@Module
public interface SearchUserModule {
  @ActivityScoped
  @Binds
  Activity activity(SearchUserActivity activity);
}
