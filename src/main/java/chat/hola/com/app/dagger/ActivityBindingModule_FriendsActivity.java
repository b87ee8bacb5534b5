/*
 * Attaches FriendsActivity's Dagger subcomponent to the installing component. It combines
 * FriendsModule and FriendsUtilModule with the parent's bindings into one graph per injected
 * activity.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.friends.FriendsActivity;
import chat.hola.com.app.friends.FriendsModule;
import chat.hola.com.app.friends.FriendsUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The FriendsActivity screen's subcomponent: what ActivityBindingModule's injector map builds for it.
 */
@dagger.Module(subcomponents = ActivityBindingModule_FriendsActivity.FriendsActivitySubcomponent.class)
public abstract class ActivityBindingModule_FriendsActivity {
  private ActivityBindingModule_FriendsActivity() {}

  /**
   * Because both modules feed one graph, a type bound in each would be a duplicate binding that
   * Dagger rejects.
   */
  @Subcomponent(modules = {FriendsModule.class, FriendsUtilModule.class})
  @ActivityScoped
  public interface FriendsActivitySubcomponent extends AndroidInjector<FriendsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FriendsActivity> {}
  }
}
