/*
 * Builds a ProfileStoryAdap from a Context, a List of StoryPost and a
 * ProfileStoryAdap.ClickListner, each pulled from its own provider and passed to the module's
 * provideProfileStoryAdapter. The static proxy does the same with values the caller already has.
 * Either path throws a NullPointerException when the module returns null.
 */
package chat.hola.com.app.home;

import android.content.Context;

import chat.hola.com.app.home.stories.model.StoryPost;
import chat.hola.com.app.profileScreen.profile_story.model.ProfileStoryAdap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LandingUtilModule_ProfileStoryAdapFactory implements Factory<ProfileStoryAdap> {
  private final LandingUtilModule module;

  private final Provider<Context> activityProvider;

  private final Provider<List<StoryPost>> storyPostsProvider;

  /**
   * Provides the click listener given to the adapter. Any binding of ProfileStoryAdap.ClickListner
   * fits, whatever object backs it.
   */
  private final Provider<ProfileStoryAdap.ClickListner> fragProvider;

  public LandingUtilModule_ProfileStoryAdapFactory(LandingUtilModule module,
      Provider<Context> activityProvider,
      Provider<List<StoryPost>> storyPostsProvider,
      Provider<ProfileStoryAdap.ClickListner> fragProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.storyPostsProvider = storyPostsProvider;
    this.fragProvider = fragProvider;
  }

  @Override
  public ProfileStoryAdap get() {
    // Providers are resolved in the order Context, story posts, listener on each call, and the
    // module is called afresh each time. Nothing is cached in this class.
    return
        Preconditions.checkNotNull(
            module.provideProfileStoryAdapter(
                activityProvider.get(),
                storyPostsProvider.get(),
                fragProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LandingUtilModule_ProfileStoryAdapFactory create(LandingUtilModule module,
      Provider<Context> activityProvider,
      Provider<List<StoryPost>> storyPostsProvider,
      Provider<ProfileStoryAdap.ClickListner> fragProvider) {
    return new LandingUtilModule_ProfileStoryAdapFactory(module, activityProvider, storyPostsProvider, fragProvider);
  }

  /**
   * Arguments are forwarded in the same order as get(): context, posts, listener.
   */
  public static ProfileStoryAdap proxyProfileStoryAdap(LandingUtilModule instance,
      Context activity,
      List<StoryPost> storyPosts,
      ProfileStoryAdap.ClickListner frag) {
    return Preconditions.checkNotNull(instance.provideProfileStoryAdapter(activity, storyPosts, frag),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
