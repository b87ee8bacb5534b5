/*
 * Produces the product-availability notification UseCase binding: get() fetches a
 * NotifyProductAvailabilityUseCase from its provider, passes it through the module's getUseCase,
 * and returns that same object typed as a UseCase.
 */
package chat.hola.com.app.dagger.module;

import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.cart.NotifyProductAvailabilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotifyProductUseCaseModule_GetUseCaseFactory implements Factory<UseCase<NotifyProductAvailabilityUseCase.RequestValues, NotifyProductAvailabilityUseCase.ResponseValues>> {
  private final NotifyProductUseCaseModule module;

  /**
   * Queried on every get(), since this factory keeps no instance of its own.
   */
  private final Provider<NotifyProductAvailabilityUseCase> notifyProductAvailabilityUseCaseProvider;

  public NotifyProductUseCaseModule_GetUseCaseFactory(
      NotifyProductUseCaseModule module,
      Provider<NotifyProductAvailabilityUseCase> notifyProductAvailabilityUseCaseProvider) {
    this.module = module;
    this.notifyProductAvailabilityUseCaseProvider = notifyProductAvailabilityUseCaseProvider;
  }

  @Override
  public UseCase<NotifyProductAvailabilityUseCase.RequestValues, NotifyProductAvailabilityUseCase.ResponseValues> get(
      ) {
    return proxyGetUseCase(module, notifyProductAvailabilityUseCaseProvider.get());
  }

  /**
   * Creating the factory resolves nothing, and the provider is first used when get() runs.
   */
  public static NotifyProductUseCaseModule_GetUseCaseFactory create(
      NotifyProductUseCaseModule module,
      Provider<NotifyProductAvailabilityUseCase> notifyProductAvailabilityUseCaseProvider) {
    return new NotifyProductUseCaseModule_GetUseCaseFactory(module, notifyProductAvailabilityUseCaseProvider);
  }

  public static UseCase<NotifyProductAvailabilityUseCase.RequestValues, NotifyProductAvailabilityUseCase.ResponseValues> proxyGetUseCase(
      NotifyProductUseCaseModule instance, NotifyProductAvailabilityUseCase notifyProductAvailabilityUseCase) {
    // getUseCase returns its argument unchanged, so this check fails only for a null from the
    // provider, and it then throws a NullPointerException with this message instead of injecting
    // null.
    return Preconditions.checkNotNull(instance.getUseCase(notifyProductAvailabilityUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
