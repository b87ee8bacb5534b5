/*
 * Supplies the ArrayList of Header objects that the module's provideHeaderList returns, needing
 * nothing but the module itself.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.home.trending.model.Header;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class LandingUtilModule_HeadersFactory implements Factory<ArrayList<Header>> {
  private final LandingUtilModule module;

  public LandingUtilModule_HeadersFactory(LandingUtilModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<Header> get() {
    // No list is cached here, so each call yields whatever provideHeaderList returns at that time.
    // A null return throws a NullPointerException with this message.
    return
        Preconditions.checkNotNull(
            module.provideHeaderList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LandingUtilModule_HeadersFactory create(LandingUtilModule module) {
    return new LandingUtilModule_HeadersFactory(module);
  }

  public static ArrayList<Header> proxyHeaders(LandingUtilModule instance) {
    return Preconditions.checkNotNull(instance.provideHeaderList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
