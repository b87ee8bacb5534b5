/*
 * Builds a ProfileStoryAdap for Dagger by taking a context, a list of StoryPost and a ClickListner
 * from their providers and passing them to the module's provideProfileStoryAdapter. The instance
 * get method is the injection path. The static proxy holds the module call and the null check, so
 * it can run without a factory object.
 */
package chat.hola.com.app.profileScreen;

import android.content.Context;

import chat.hola.com.app.home.stories.model.StoryPost;
import chat.hola.com.app.profileScreen.profile_story.model.ProfileStoryAdap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ProfileUtilModule_ProfileStoryAdapFactory implements Factory<ProfileStoryAdap> {
  private final ProfileUtilModule module;

  private final Provider<Context> activityProvider;

  private final Provider<List<StoryPost>> storyPostsProvider;

  /**
   * Listener provider. It is resolved on every get call, as the other two providers are, so the
   * scope of each binding decides whether instances are shared.
   */
  private final Provider<ProfileStoryAdap.ClickListner> fragProvider;

  public ProfileUtilModule_ProfileStoryAdapFactory(ProfileUtilModule module,
      Provider<Context> activityProvider, Provider<List<StoryPost>> storyPostsProvider,
      Provider<ProfileStoryAdap.ClickListner> fragProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.storyPostsProvider = storyPostsProvider;
    this.fragProvider = fragProvider;
  }

  @Override
  public ProfileStoryAdap get() {
    // Providers are read in argument order: context, then story posts, then listener.
    return proxyProfileStoryAdap(module, activityProvider.get(), storyPostsProvider.get(), fragProvider.get());
  }

  public static ProfileUtilModule_ProfileStoryAdapFactory create(ProfileUtilModule module,
      Provider<Context> activityProvider, Provider<List<StoryPost>> storyPostsProvider,
      Provider<ProfileStoryAdap.ClickListner> fragProvider) {
    return new ProfileUtilModule_ProfileStoryAdapFactory(module, activityProvider, storyPostsProvider, fragProvider);
  }

  public static ProfileStoryAdap proxyProfileStoryAdap(ProfileUtilModule instance,
      Context activity, List<StoryPost> storyPosts,
      ProfileStoryAdap.ClickListner frag) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // code being injected.
    return Preconditions.checkNotNull(instance.provideProfileStoryAdapter(activity, storyPosts, frag), "Cannot return null from a non-@Nullable @Provides method");
  }
}
