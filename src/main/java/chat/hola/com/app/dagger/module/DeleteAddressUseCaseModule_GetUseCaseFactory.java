/*
 * Supplies the UseCase binding for DeleteAddressUseCase. Each get() takes a use case from the
 * provider and passes it, with the stored DeleteAddressUseCaseModule, to the static
 * proxyGetUseCase. That module's getUseCase returns its argument, so the result is the provider's
 * own use case object.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.address.DeleteAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see DeleteAddressUseCaseModule#getUseCase(DeleteAddressUseCase)
 */
public final class DeleteAddressUseCaseModule_GetUseCaseFactory implements Factory<UseCase<DeleteAddressUseCase.RequestValues, DeleteAddressUseCase.ResponseValues>> {
  private final DeleteAddressUseCaseModule module;

  /**
   * Asked on every get(); this provider's scoping decides whether the same use case comes back
   * each time.
   */
  private final Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;

  public DeleteAddressUseCaseModule_GetUseCaseFactory(
      DeleteAddressUseCaseModule module,
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider) {
    this.module = module;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
  }

  @Override
  public UseCase<DeleteAddressUseCase.RequestValues, DeleteAddressUseCase.ResponseValues> get() {
    return proxyGetUseCase(module, deleteAddressUseCaseProvider.get());
  }

  public static DeleteAddressUseCaseModule_GetUseCaseFactory create(
      DeleteAddressUseCaseModule module,
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider) {
    return new DeleteAddressUseCaseModule_GetUseCaseFactory(module, deleteAddressUseCaseProvider);
  }

  public static UseCase<DeleteAddressUseCase.RequestValues, DeleteAddressUseCase.ResponseValues> proxyGetUseCase(
      DeleteAddressUseCaseModule instance, DeleteAddressUseCase deleteAddressUseCase) {
    // A null from the provider reaches this check and throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.getUseCase(deleteAddressUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
