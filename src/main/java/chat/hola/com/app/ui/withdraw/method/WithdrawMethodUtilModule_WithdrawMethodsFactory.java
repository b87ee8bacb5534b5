/*
 * Returns the module's method list on each get by calling provideWithdrawMethods, which creates a
 * new empty ArrayList every time. The factory itself caches nothing, and a null from the module is
 * refused with an exception.
 */
package chat.hola.com.app.ui.withdraw.method;

import chat.hola.com.app.models.WithdrawMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class WithdrawMethodUtilModule_WithdrawMethodsFactory implements Factory<List<WithdrawMethod>> {
  private final WithdrawMethodUtilModule module;

  public WithdrawMethodUtilModule_WithdrawMethodsFactory(WithdrawMethodUtilModule module) {
    this.module = module;
  }

  @Override
  public List<WithdrawMethod> get() {
    return proxyWithdrawMethods(module);
  }

  public static WithdrawMethodUtilModule_WithdrawMethodsFactory create(WithdrawMethodUtilModule module) {
    return new WithdrawMethodUtilModule_WithdrawMethodsFactory(module);
  }

  public static List<WithdrawMethod> proxyWithdrawMethods(WithdrawMethodUtilModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWithdrawMethods(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
