/*
 * Lets Dagger obtain the "default" dub list: get delegates to proxyGetDubs, which calls
 * provideDefaultDubList on the given module.
 */
package chat.hola.com.app.dublycategory;

import chat.hola.com.app.lanrato.Dub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DubCategoryUtilModule_GetDubsFactory implements Factory<List<Dub>> {
  private final DubCategoryUtilModule module;

  public DubCategoryUtilModule_GetDubsFactory(DubCategoryUtilModule module) {
    this.module = module;
  }

  @Override
  public List<Dub> get() {
    return proxyGetDubs(module);
  }

  public static DubCategoryUtilModule_GetDubsFactory create(
      DubCategoryUtilModule module) {
    return new DubCategoryUtilModule_GetDubsFactory(module);
  }

  public static List<Dub> proxyGetDubs(DubCategoryUtilModule instance) {
    // A null result throws a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideDefaultDubList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
