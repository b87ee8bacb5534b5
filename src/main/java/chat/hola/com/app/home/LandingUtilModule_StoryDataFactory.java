/*
 * Supplies the List of StoryData returned by the module's provideStoryDataList, with the module as
 * the only input.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.home.stories.model.StoryData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LandingUtilModule_StoryDataFactory implements Factory<List<StoryData>> {
  private final LandingUtilModule module;

  public LandingUtilModule_StoryDataFactory(LandingUtilModule module) {
    this.module = module;
  }

  @Override
  public List<StoryData> get() {
    // Each call asks the module again and stores no list here. A null return becomes a
    // NullPointerException with this message.
    return
        Preconditions.checkNotNull(
            module.provideStoryDataList(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LandingUtilModule_StoryDataFactory create(LandingUtilModule module) {
    return new LandingUtilModule_StoryDataFactory(module);
  }

  /**
   * Static form of get() for a module the caller holds.
   */
  public static List<StoryData> proxyStoryData(LandingUtilModule instance) {
    return Preconditions.checkNotNull(instance.provideStoryDataList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
