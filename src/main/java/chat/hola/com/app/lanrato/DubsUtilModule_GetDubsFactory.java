/*
 * Dagger factory that calls the module's provideDubs on every get, with no caching of its own.
 */
package chat.hola.com.app.lanrato;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DubsUtilModule_GetDubsFactory implements Factory<List<Dub>> {
  private final DubsUtilModule module;

  public DubsUtilModule_GetDubsFactory(DubsUtilModule module) {
    this.module = module;
  }

  @Override
  public List<Dub> get() {
    return proxyGetDubs(module);
  }

  public static DubsUtilModule_GetDubsFactory create(DubsUtilModule module) {
    return new DubsUtilModule_GetDubsFactory(module);
  }

  public static List<Dub> proxyGetDubs(DubsUtilModule instance) {
    // A null from provideDubs is not passed on: checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideDubs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
