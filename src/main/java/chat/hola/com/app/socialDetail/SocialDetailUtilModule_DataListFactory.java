/*
 * Wraps SocialDetailUtilModule.provideDataList() as a Factory. get() delegates to proxyDataList,
 * which calls the module method and rejects a null result with a NullPointerException carrying the
 * given message. Each get() calls the module again, so any sharing of the list comes from scoping
 * applied outside this class.
 */
package chat.hola.com.app.socialDetail;

import chat.hola.com.app.home.model.Data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SocialDetailUtilModule_DataListFactory implements Factory<List<Data>> {
  private final SocialDetailUtilModule module;

  public SocialDetailUtilModule_DataListFactory(SocialDetailUtilModule module) {
    this.module = module;
  }

  @Override
  public List<Data> get() {
    return proxyDataList(module);
  }

  public static SocialDetailUtilModule_DataListFactory create(SocialDetailUtilModule module) {
    return new SocialDetailUtilModule_DataListFactory(module);
  }

  public static List<Data> proxyDataList(SocialDetailUtilModule instance) {
    return Preconditions.checkNotNull(instance.provideDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
