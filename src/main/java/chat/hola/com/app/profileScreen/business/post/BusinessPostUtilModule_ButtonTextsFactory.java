/*
 * Exposes BusinessPostUtilModule.provideButtonTexts as a Provider. The constructor and create only
 * store the module, and no list exists until get runs. get then forwards to the static
 * proxyButtonTexts, which calls the module and checks the result.
 */
package chat.hola.com.app.profileScreen.business.post;

import chat.hola.com.app.models.ActionButtonResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BusinessPostUtilModule_ButtonTextsFactory implements Factory<List<ActionButtonResponse.BizButton>> {
  private final BusinessPostUtilModule module;

  public BusinessPostUtilModule_ButtonTextsFactory(BusinessPostUtilModule module) {
    this.module = module;
  }

  @Override
  public List<ActionButtonResponse.BizButton> get() {
    return proxyButtonTexts(module);
  }

  public static BusinessPostUtilModule_ButtonTextsFactory create(BusinessPostUtilModule module) {
    return new BusinessPostUtilModule_ButtonTextsFactory(module);
  }

  public static List<ActionButtonResponse.BizButton> proxyButtonTexts(BusinessPostUtilModule instance) {
    // Throws NullPointerException with this message if the module returns null. This factory
    // caches nothing, so each call yields a fresh empty list.
    return Preconditions.checkNotNull(
        instance.provideButtonTexts(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
