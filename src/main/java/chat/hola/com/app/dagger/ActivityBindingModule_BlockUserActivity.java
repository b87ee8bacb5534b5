/*
 * Makes a Dagger subcomponent for BlockUserActivity a child of the component that installs this
 * module. It adds two modules whose bindings are visible only inside that subcomponent.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.blockUser.BlockUserActivity;
import chat.hola.com.app.blockUser.BlockUserModule;
import chat.hola.com.app.blockUser.BlockUserUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The BlockUserActivity screen's subcomponent: what ActivityBindingModule's injector map builds for it.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BlockUserActivity.BlockUserActivitySubcomponent.class)
public abstract class ActivityBindingModule_BlockUserActivity {
  private ActivityBindingModule_BlockUserActivity() {}

  /**
   * Bindings marked with this subcomponent's scope are created once per subcomponent, so once for
   * each injected activity.
   */
  @Subcomponent(modules = {BlockUserModule.class, BlockUserUtilModule.class})
  @ActivityScoped
  public interface BlockUserActivitySubcomponent extends AndroidInjector<BlockUserActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BlockUserActivity> {}
  }
}
