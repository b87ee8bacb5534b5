package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.IpAddressToLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the UseCase for IP-to-location requests. Each get() pulls an IpAddressToLocationUseCase
 * from the provider.
 */
public final class IpAddressToLocationUseCaseModule_GetLoginDetailsUseCaseFactory implements Factory<UseCase<IpAddressToLocationUseCase.RequestValues, IpAddressToLocationUseCase.ResponseValues>> {
  private final IpAddressToLocationUseCaseModule module;

  private final Provider<IpAddressToLocationUseCase> addAddressUseCaseProvider;

  public IpAddressToLocationUseCaseModule_GetLoginDetailsUseCaseFactory(
      IpAddressToLocationUseCaseModule module,
      Provider<IpAddressToLocationUseCase> addAddressUseCaseProvider) {
    this.module = module;
    this.addAddressUseCaseProvider = addAddressUseCaseProvider;
  }

  @Override
  public UseCase<IpAddressToLocationUseCase.RequestValues, IpAddressToLocationUseCase.ResponseValues> get(
      ) {
    return proxyGetLoginDetailsUseCase(module, addAddressUseCaseProvider.get());
  }

  /**
   * Only stores references; neither the module nor the provider is touched until get().
   */
  public static IpAddressToLocationUseCaseModule_GetLoginDetailsUseCaseFactory create(
      IpAddressToLocationUseCaseModule module,
      Provider<IpAddressToLocationUseCase> addAddressUseCaseProvider) {
    return new IpAddressToLocationUseCaseModule_GetLoginDetailsUseCaseFactory(module, addAddressUseCaseProvider);
  }

  /**
   * Returns the module's result. A null result throws NullPointerException with the given message.
   */
  public static UseCase<IpAddressToLocationUseCase.RequestValues, IpAddressToLocationUseCase.ResponseValues> proxyGetLoginDetailsUseCase(
      IpAddressToLocationUseCaseModule instance, IpAddressToLocationUseCase getLoginDetails) {
    return Preconditions.checkNotNull(instance.getLoginDetailsUseCase(getLoginDetails), "Cannot return null from a non-@Nullable @Provides method");
  }
}
