/*
 * Registers an activity-scoped subcomponent for TransferToFriendActivity, which adds no modules
 * and injects from the parent graph.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.transfer_to_friend.TransferToFriendActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_TransferToFriendActivity.TransferToFriendActivitySubcomponent.class)
public abstract class ActivityBindingModule_TransferToFriendActivity {
  private ActivityBindingModule_TransferToFriendActivity() {}

  @Subcomponent
  @ActivityScoped
  public interface TransferToFriendActivitySubcomponent extends AndroidInjector<TransferToFriendActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TransferToFriendActivity> {}
  }
}
