/*
 * Declares an activity-scoped subcomponent that injects SocialDetailActivity from three modules,
 * one of them from the comment package, plus the parent graph's bindings.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.comment.CommentUtilModule;
import chat.hola.com.app.socialDetail.SocialDetailActivity;
import chat.hola.com.app.socialDetail.SocialDetailModule;
import chat.hola.com.app.socialDetail.SocialDetailUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_SocialDetailActivity.SocialDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_SocialDetailActivity {
  private ActivityBindingModule_SocialDetailActivity() {}

  /**
   * CommentUtilModule is listed here too, so its bindings are available to this screen; a type
   * bound in more than one of the three modules would clash.
   */
  @Subcomponent(modules = {SocialDetailModule.class, SocialDetailUtilModule.class, CommentUtilModule.class})
  @ActivityScoped
  public interface SocialDetailActivitySubcomponent extends AndroidInjector<SocialDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SocialDetailActivity> {}
  }
}
