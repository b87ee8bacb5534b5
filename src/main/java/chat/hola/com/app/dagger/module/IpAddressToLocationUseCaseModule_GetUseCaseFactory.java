/*
 * Produces the IP-to-location UseCase binding: get() fetches an IpAddressToLocationUseCase from
 * its provider and runs it through the module's getUseCase, which returns it unchanged, then hands
 * back that object typed as a UseCase.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.IpAddressToLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IpAddressToLocationUseCaseModule_GetUseCaseFactory implements Factory<UseCase<IpAddressToLocationUseCase.RequestValues, IpAddressToLocationUseCase.ResponseValues>> {
  /**
   * The module instance whose getUseCase is called on each get().
   */
  private final IpAddressToLocationUseCaseModule module;

  private final Provider<IpAddressToLocationUseCase> ipAddressToLocationUseCaseProvider;

  public IpAddressToLocationUseCaseModule_GetUseCaseFactory(
      IpAddressToLocationUseCaseModule module,
      Provider<IpAddressToLocationUseCase> ipAddressToLocationUseCaseProvider) {
    this.module = module;
    this.ipAddressToLocationUseCaseProvider = ipAddressToLocationUseCaseProvider;
  }

  @Override
  public UseCase<IpAddressToLocationUseCase.RequestValues, IpAddressToLocationUseCase.ResponseValues> get(
      ) {
    return proxyGetUseCase(module, ipAddressToLocationUseCaseProvider.get());
  }

  /**
   * Builds a factory without touching the provider, so the use case is first requested when get()
   * is called.
   */
  public static IpAddressToLocationUseCaseModule_GetUseCaseFactory create(
      IpAddressToLocationUseCaseModule module,
      Provider<IpAddressToLocationUseCase> ipAddressToLocationUseCaseProvider) {
    return new IpAddressToLocationUseCaseModule_GetUseCaseFactory(module, ipAddressToLocationUseCaseProvider);
  }

  public static UseCase<IpAddressToLocationUseCase.RequestValues, IpAddressToLocationUseCase.ResponseValues> proxyGetUseCase(
      IpAddressToLocationUseCaseModule instance, IpAddressToLocationUseCase ipAddressToLocationUseCase) {
    // Because getUseCase passes its argument through, a null here means the provider returned
    // null, and checkNotNull then throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getUseCase(ipAddressToLocationUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
