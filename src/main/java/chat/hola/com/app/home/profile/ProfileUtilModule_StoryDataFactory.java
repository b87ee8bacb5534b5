/*
 * Dagger factory for List<Data>. Each get calls provideStoryData and returns a new, empty
 * ArrayList, so the adapters share one list only when the component caches this binding.
 */
package chat.hola.com.app.home.profile;

import chat.hola.com.app.home.model.Data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ProfileUtilModule_StoryDataFactory implements Factory<List<Data>> {
  private final ProfileUtilModule module;

  public ProfileUtilModule_StoryDataFactory(ProfileUtilModule module) {
    this.module = module;
  }

  public static ProfileUtilModule_StoryDataFactory create(ProfileUtilModule module) {
    return new ProfileUtilModule_StoryDataFactory(module);
  }

  public static List<Data> proxyStoryData(ProfileUtilModule instance) {
    // A null list would throw NullPointerException here, though the module always returns a new
    // list.
    return Preconditions.checkNotNull(instance.provideStoryData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<Data> get() {
    return proxyStoryData(module);
  }
}
