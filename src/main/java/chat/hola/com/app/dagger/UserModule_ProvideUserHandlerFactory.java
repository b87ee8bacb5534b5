/*
 * Wraps UserModule.provideUserHandler as a factory; this class keeps no instance, so each get()
 * runs the module, which builds a new UserHandler.
 */
package chat.hola.com.app.dagger;

import com.jio.consumer.domain.interactor.user.handler.UserHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUserHandlerFactory implements Factory<UserHandler> {
  private final UserModule module;

  public UserModule_ProvideUserHandlerFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserHandler get() {
    return proxyProvideUserHandler(module);
  }

  public static UserModule_ProvideUserHandlerFactory create(UserModule module) {
    return new UserModule_ProvideUserHandlerFactory(module);
  }

  /**
   * Fails with NullPointerException if the module returns null, before any caller sees it.
   */
  public static UserHandler proxyProvideUserHandler(UserModule instance) {
    return Preconditions.checkNotNull(instance.provideUserHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
