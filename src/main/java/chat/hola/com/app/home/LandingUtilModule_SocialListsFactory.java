/*
 * Supplies the List of Data from the module's provideDataList, which is the method called despite
 * this factory's SocialLists name. Only the module is needed.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.home.model.Data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LandingUtilModule_SocialListsFactory implements Factory<List<Data>> {
  private final LandingUtilModule module;

  public LandingUtilModule_SocialListsFactory(LandingUtilModule module) {
    this.module = module;
  }

  @Override
  public List<Data> get() {
    // Nothing is cached, so each get() returns whatever provideDataList gives at that time. A null
    // return throws a NullPointerException.
    return
        Preconditions.checkNotNull(
            module.provideDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LandingUtilModule_SocialListsFactory create(LandingUtilModule module) {
    return new LandingUtilModule_SocialListsFactory(module);
  }

  public static List<Data> proxySocialLists(LandingUtilModule instance) {
    return Preconditions.checkNotNull(instance.provideDataList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
