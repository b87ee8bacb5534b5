/*
 * Dagger factory that serves ValidateUtilModule.stringList as List<String>. get delegates to
 * proxyList, which throws on a null result because the binding is not @Nullable.
 */
package chat.hola.com.app.ui.validate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ValidateUtilModule_ListFactory implements Factory<List<String>> {
  private final ValidateUtilModule module;

  public ValidateUtilModule_ListFactory(ValidateUtilModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return proxyList(module);
  }

  public static ValidateUtilModule_ListFactory create(ValidateUtilModule module) {
    return new ValidateUtilModule_ListFactory(module);
  }

  /**
   * Static, so callers can use the module method without building a factory.
   */
  public static List<String> proxyList(ValidateUtilModule instance) {
    return Preconditions.checkNotNull(instance.stringList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
