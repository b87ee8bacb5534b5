/*
 * Defines a Dagger subcomponent that injects WebActivity, from the wallet package, without modules
 * of its own.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.ui.wallet.WebActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_WebActivity1.WebActivitySubcomponent.class)
public abstract class ActivityBindingModule_WebActivity1 {
  private ActivityBindingModule_WebActivity1() {}

  @Subcomponent
  @ActivityScoped
  public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {
    /**
     * create seeds the WebActivity instance into the graph before building it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebActivity> {}
  }
}
