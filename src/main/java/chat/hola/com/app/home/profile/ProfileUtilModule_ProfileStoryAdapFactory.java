/*
 * Dagger factory that builds a ProfileStoryAdap. It takes a Context, a List<StoryPost> and a
 * ProfileStoryAdap.ClickListner from three providers and passes them to
 * ProfileUtilModule.provideProfileStoryAdap. This class keeps no built adapter, so each get
 * resolves all three providers again and returns a new adapter.
 */
package chat.hola.com.app.home.profile;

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
   * Supplies the click listener that the module hands to the adapter unchanged.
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

  public static ProfileUtilModule_ProfileStoryAdapFactory create(ProfileUtilModule module,
      javax.inject.Provider<Context> activityProvider,
      javax.inject.Provider<List<StoryPost>> storyPostsProvider,
      javax.inject.Provider<ProfileStoryAdap.ClickListner> fragProvider) {
    // Equivalent to the constructor. None of the three providers is called until get.
    return new ProfileUtilModule_ProfileStoryAdapFactory(module, activityProvider, storyPostsProvider, fragProvider);
  }

  public static ProfileStoryAdap proxyProfileStoryAdap(ProfileUtilModule instance, Context activity,
      List<StoryPost> storyPosts, ProfileStoryAdap.ClickListner frag) {
    // Throws NullPointerException with this message if the module returns null, as the binding is
    // not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideProfileStoryAdap(activity, storyPosts, frag), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProfileStoryAdap get() {
    // The providers are called in parameter order: Context, then the story list, then the
    // listener.
    return proxyProfileStoryAdap(module, activityProvider.get(), storyPostsProvider.get(), fragProvider.get());
  }
}
