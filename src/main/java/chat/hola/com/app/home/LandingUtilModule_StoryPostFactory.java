/*
 * Supplies the List of StoryPost returned by the module's provideStoryPostList; the module is the
 * only dependency.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.home.stories.model.StoryPost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LandingUtilModule_StoryPostFactory implements Factory<List<StoryPost>> {
  private final LandingUtilModule module;

  public LandingUtilModule_StoryPostFactory(LandingUtilModule module) {
    this.module = module;
  }

  @Override
  public List<StoryPost> get() {
    // No list is held here, so each call reflects the module's current return value. A null return
    // throws a NullPointerException.
    return
        Preconditions.checkNotNull(
            module.provideStoryPostList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LandingUtilModule_StoryPostFactory create(LandingUtilModule module) {
    return new LandingUtilModule_StoryPostFactory(module);
  }

  /**
   * Static version of get() for code that already holds the module.
   */
  public static List<StoryPost> proxyStoryPost(LandingUtilModule instance) {
    return Preconditions.checkNotNull(instance.provideStoryPostList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
