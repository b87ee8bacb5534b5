/*
 * Exposes BusinessPostUtilModule.providePostTypes as a Provider for the post-type list. get
 * forwards to proxyPostTypes, which calls the module and null-checks the result.
 */
package chat.hola.com.app.profileScreen.business.post;

import chat.hola.com.app.models.PostTypeResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BusinessPostUtilModule_PostTypesFactory implements Factory<List<PostTypeResponse.PostType>> {
  private final BusinessPostUtilModule module;

  public BusinessPostUtilModule_PostTypesFactory(BusinessPostUtilModule module) {
    this.module = module;
  }

  @Override
  public List<PostTypeResponse.PostType> get() {
    return proxyPostTypes(module);
  }

  public static BusinessPostUtilModule_PostTypesFactory create(BusinessPostUtilModule module) {
    return new BusinessPostUtilModule_PostTypesFactory(module);
  }

  /**
   * Each call reaches the module again and returns a new empty ArrayList. Sharing one list
   * requires a caching provider around this factory.
   */
  public static List<PostTypeResponse.PostType> proxyPostTypes(BusinessPostUtilModule instance) {
    return Preconditions.checkNotNull(
        instance.providePostTypes(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
