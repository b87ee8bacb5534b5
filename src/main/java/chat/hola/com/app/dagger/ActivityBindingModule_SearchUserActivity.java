/*
 * Declares an activity-scoped subcomponent that injects SearchUserActivity from SearchUserModule,
 * SearchUserUtilModule and inherited bindings; each new subcomponent keeps its own set of scoped
 * objects.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.search_user.SearchUserActivity;
import chat.hola.com.app.search_user.SearchUserModule;
import chat.hola.com.app.search_user.SearchUserUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The SearchUserActivity screen's subcomponent: what ActivityBindingModule's injector map builds for it.
 */
@dagger.Module(subcomponents = ActivityBindingModule_SearchUserActivity.SearchUserActivitySubcomponent.class)
public abstract class ActivityBindingModule_SearchUserActivity {
  private ActivityBindingModule_SearchUserActivity() {}

  /**
   * Both modules share this graph, so a type bound in both is a duplicate binding that fails
   * compilation.
   */
  @Subcomponent(modules = {SearchUserModule.class, SearchUserUtilModule.class})
  @ActivityScoped
  public interface SearchUserActivitySubcomponent extends AndroidInjector<SearchUserActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchUserActivity> {}
  }
}
