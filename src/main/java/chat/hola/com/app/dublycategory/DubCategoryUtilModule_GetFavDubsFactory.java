/*
 * Lets Dagger obtain the "favourite" dub list: get delegates to proxyGetFavDubs, which calls
 * provideFavouriteDubList on the given module.
 */
package chat.hola.com.app.dublycategory;

import chat.hola.com.app.lanrato.Dub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DubCategoryUtilModule_GetFavDubsFactory implements Factory<List<Dub>> {
  private final DubCategoryUtilModule module;

  public DubCategoryUtilModule_GetFavDubsFactory(DubCategoryUtilModule module) {
    this.module = module;
  }

  @Override
  public List<Dub> get() {
    return proxyGetFavDubs(module);
  }

  public static DubCategoryUtilModule_GetFavDubsFactory create(
      DubCategoryUtilModule module) {
    return new DubCategoryUtilModule_GetFavDubsFactory(module);
  }

  public static List<Dub> proxyGetFavDubs(DubCategoryUtilModule instance) {
    // A null result throws a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideFavouriteDubList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
