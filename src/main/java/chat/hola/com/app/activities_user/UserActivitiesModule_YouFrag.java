/*
 * Registers a subcomponent that injects YouFrag; its builder takes the fragment instance, and
 * FragmentScoped objects live as long as that subcomponent. The class carries only annotations,
 * hence the private constructor.
 */
package chat.hola.com.app.activities_user;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.home.activity.youTab.YouFrag;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = UserActivitiesModule_YouFrag.YouFragSubcomponent.class)
public abstract class UserActivitiesModule_YouFrag {
  private UserActivitiesModule_YouFrag() {}

  @FragmentScoped
  @Subcomponent
  public interface YouFragSubcomponent extends AndroidInjector<YouFrag> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<YouFrag> {}
  }
}
