/*
 * Produces the make-address-default UseCase binding: get() pulls a MakeAddressDefaultUseCase from
 * its provider, passes it to the module's getUseCase, and returns the same object as a UseCase.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.address.MakeAddressDefaultUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MakeAddressDefaultUseCaseModule_GetUseCaseFactory implements Factory<UseCase<MakeAddressDefaultUseCase.RequestValues, MakeAddressDefaultUseCase.ResponseValues>> {
  private final MakeAddressDefaultUseCaseModule module;

  /**
   * Supplies the concrete use case, and its get() runs on each call to this factory's get().
   */
  private final Provider<MakeAddressDefaultUseCase> makeAddressDefaultUseCaseProvider;

  public MakeAddressDefaultUseCaseModule_GetUseCaseFactory(
      MakeAddressDefaultUseCaseModule module,
      Provider<MakeAddressDefaultUseCase> makeAddressDefaultUseCaseProvider) {
    this.module = module;
    this.makeAddressDefaultUseCaseProvider = makeAddressDefaultUseCaseProvider;
  }

  @Override
  public UseCase<MakeAddressDefaultUseCase.RequestValues, MakeAddressDefaultUseCase.ResponseValues> get(
      ) {
    return proxyGetUseCase(module, makeAddressDefaultUseCaseProvider.get());
  }

  /**
   * Only stores the module and the provider, and nothing is resolved until get() runs.
   */
  public static MakeAddressDefaultUseCaseModule_GetUseCaseFactory create(
      MakeAddressDefaultUseCaseModule module,
      Provider<MakeAddressDefaultUseCase> makeAddressDefaultUseCaseProvider) {
    return new MakeAddressDefaultUseCaseModule_GetUseCaseFactory(module, makeAddressDefaultUseCaseProvider);
  }

  public static UseCase<MakeAddressDefaultUseCase.RequestValues, MakeAddressDefaultUseCase.ResponseValues> proxyGetUseCase(
      MakeAddressDefaultUseCaseModule instance, MakeAddressDefaultUseCase makeAddressDefaultUseCase) {
    // Because getUseCase returns its argument unchanged, this check fails only when the provider
    // gave null, and it then throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getUseCase(makeAddressDefaultUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
