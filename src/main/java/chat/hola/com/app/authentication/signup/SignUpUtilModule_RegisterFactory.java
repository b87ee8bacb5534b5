/*
 * Dagger factory that produces Register objects by delegating to SignUpUtilModule.provideRegister.
 * It wraps the result in a null check, so a module method that returns null fails immediately.
 */
package chat.hola.com.app.authentication.signup;

import chat.hola.com.app.models.Register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpUtilModule_RegisterFactory
    implements Factory<Register> {
  private final SignUpUtilModule module;

  public SignUpUtilModule_RegisterFactory(SignUpUtilModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here: each get() calls provideRegister again, which builds a new Register.
   */
  @Override
  public Register get() {
    return proxyRegister(module);
  }

  public static SignUpUtilModule_RegisterFactory create(SignUpUtilModule module) {
    return new SignUpUtilModule_RegisterFactory(module);
  }

  /**
   * Static entry point that needs no factory instance; it throws NullPointerException with the
   * given message if the module returns null.
   */
  public static Register proxyRegister(SignUpUtilModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRegister(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
