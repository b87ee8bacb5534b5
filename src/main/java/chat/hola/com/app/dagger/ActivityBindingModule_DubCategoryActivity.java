/*
 * Provides the Dagger module that registers DubCategoryActivity's subcomponent, a child graph
 * built from DubCategoryModule, DubCategoryUtilModule and the bindings of the component installing
 * this module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.dublycategory.DubCategoryActivity;
import chat.hola.com.app.dublycategory.DubCategoryModule;
import chat.hola.com.app.dublycategory.DubCategoryUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_DubCategoryActivity.DubCategoryActivitySubcomponent.class)
public abstract class ActivityBindingModule_DubCategoryActivity {
  private ActivityBindingModule_DubCategoryActivity() {}

  /**
   * The two modules share one graph, so neither may bind a type the other already binds.
   */
  @Subcomponent(modules = {DubCategoryModule.class, DubCategoryUtilModule.class})
  @ActivityScoped
  public interface DubCategoryActivitySubcomponent extends AndroidInjector<DubCategoryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DubCategoryActivity> {}
  }
}
