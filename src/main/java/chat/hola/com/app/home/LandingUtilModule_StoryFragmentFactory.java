/*
 * Supplies the StoryFragment from the module's provideStoryFragment, needing no dependency other
 * than the module.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.profileScreen.story.StoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingUtilModule_StoryFragmentFactory implements Factory<StoryFragment> {
  private final LandingUtilModule module;

  public LandingUtilModule_StoryFragmentFactory(LandingUtilModule module) {
    this.module = module;
  }

  @Override
  public StoryFragment get() {
    // Calls the module on every get() without keeping a fragment. A null return fails with a
    // NullPointerException carrying this message.
    return
        Preconditions.checkNotNull(
            module.provideStoryFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LandingUtilModule_StoryFragmentFactory create(LandingUtilModule module) {
    return new LandingUtilModule_StoryFragmentFactory(module);
  }

  /**
   * Same null check, reached statically with the caller's module instance.
   */
  public static StoryFragment proxyStoryFragment(LandingUtilModule instance) {
    return Preconditions.checkNotNull(instance.provideStoryFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
