/*
 * Supplies the List of Data from the module's provideDataList. It takes no providers, and each get
 * calls the module again.
 */
package chat.hola.com.app.profileScreen;

import chat.hola.com.app.home.model.Data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ProfileUtilModule_StoryDataFactory implements Factory<List<Data>> {
  private final ProfileUtilModule module;

  public ProfileUtilModule_StoryDataFactory(ProfileUtilModule module) {
    this.module = module;
  }

  @Override
  public List<Data> get() {
    return proxyStoryData(module);
  }

  public static ProfileUtilModule_StoryDataFactory create(ProfileUtilModule module) {
    return new ProfileUtilModule_StoryDataFactory(module);
  }

  public static List<Data> proxyStoryData(ProfileUtilModule instance) {
    // Null throws NullPointerException, but an empty list passes the check unchanged.
    return Preconditions.checkNotNull(instance.provideDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
